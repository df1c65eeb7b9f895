/*
 * Returns the single-word export label for a Localization constant, the short counterpart of the
 * export-data phrase. It uses a switch expression with English as the fallback, and callers reach
 * it through the stateless shared INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExportTranslation extends WorldTranslation {

  /**
   * Stateless, so this one instance can be shared by every caller.
   */
  public static final ExportTranslation INSTANCE = new ExportTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each arm returns a literal as written, and casing varies: RU and TR begin with a capital
    // while most others are lowercase. Callers needing uniform casing must apply it themselves.
    return switch (localization) {
      case AF -> "uitvoer";
      case AM -> "ወደ ውጪ ማላክ";
      case AR -> "تصدير";
      case BE -> "экспарт";
      case BG -> "износ";
      case CA -> "exporta";
      case CS -> "export";
      case DA -> "eksportér";
      case DE -> "exportieren";
      case EL -> "εξαγωγή";
      case EN -> "export";
      case ES -> "exportar";
      case ET -> "eksport";
      case FA -> "صادرات";
      case FI -> "vienti";
      case FR -> "exporter";
      case GA -> "onnmhairithe";
      case HI -> "निर्यात";
      case HR -> "izvoz";
      case HU -> "exportálás";
      case IN -> "ekspor";
      case IS -> "útflutningur";
      case IT -> "esportazione";
      case IW -> "יצוא";
      case JA -> "エクスポート";
      case KO -> "내보내기";
      case LT -> "eksportuoti";
      case LV -> "eksportēt";
      case MK -> "извоз";
      case MS -> "eksport";
      case MT -> "esportazzjoni";
      case NL -> "exporteren";
      case NO -> "eksport";
      case PL -> "eksport";
      case PT -> "exportar";
      case RO -> "exportă";
      case RU -> "Экспорт";
      case SK -> "export";
      case SL -> "izvozi";
      case SQ -> "eksport";
      case SR -> "извоз";
      case SV -> "exportera";
      case SW -> "kuuza nje";
      case TH -> "ส่งออก";
      case TL -> "export";
      case TR -> "Aktar";
      case UK -> "експорт";
      case VI -> "xuất khẩu";
      case ZH -> "导出";
      // Constants without an arm yield the EN text, which keeps the expression exhaustive.
      default -> "export";
    };
  }
}
