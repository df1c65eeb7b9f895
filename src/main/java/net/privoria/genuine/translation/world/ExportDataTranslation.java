/*
 * Maps a Localization constant to a fixed phrase meaning "export data", using one switch
 * expression with English as the fallback. The class keeps no state, so the shared INSTANCE gives
 * the same literal for the same constant on every call.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExportDataTranslation extends WorldTranslation {

  /**
   * One shared instance is enough because the class has no fields, so callers never need to
   * construct their own.
   */
  public static final ExportDataTranslation INSTANCE = new ExportDataTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A switch expression must yield a value for every input, so the default arm below is
    // required. Passing null instead of a constant throws NullPointerException before any arm is
    // tried.
    return switch (localization) {
      case AF -> "uitvoer data";
      case AM -> "ወደ ውጪ የተላከ ውሂብ";
      case AR -> "تصدير البيانات";
      case BE -> "экспарт дадзеных";
      case BG -> "експортиране на данните";
      case CA -> "les dades d'exportació";
      case CS -> "export dat";
      case DA -> "eksport af data";
      case DE -> "Daten exportieren";
      case EL -> "στοιχεία για τις εξαγωγές";
      case EN -> "export data";
      case ES -> "exportar datos";
      case ET -> "ekspordi andmeid";
      case FA -> "صادرات داده ها";
      case FI -> "viedä tietoja";
      case FR -> "exporter des données";
      case GA -> "sonraí onnmhairithe";
      case HI -> "निर्यात जानकारी";
      case HR -> "izvoz podataka";
      case HU -> "export adatok";
      case IN -> "Data ekspor";
      case IS -> "útflutningur gagna";
      case IT -> "esportazione di dati";
      case IW -> "נתוני היצוא";
      case JA -> "データのエクスポート";
      case KO -> "데이터 내보내기";
      case LT -> "eksporto duomenys";
      case LV -> "eksporta dati";
      case MK -> "извоз на податоци";
      case MS -> "data eksport";
      case MT -> "data ta 'esportazzjoni";
      case NL -> "exporteer gegevens";
      case NO -> "eksport av data";
      case PL -> "eksport danych";
      case PT -> "exportar dados";
      case RO -> "export de date";
      case RU -> "экспорт данных";
      case SK -> "export dát";
      case SL -> "izvoz podatkov";
      case SQ -> "dhënat e eksportit";
      case SR -> "извоз података";
      case SV -> "exportera data";
      case SW -> "data ya kuuza nje";
      case TH -> "ข้อมูลการส่งออก";
      case TL -> "export ng data";
      case TR -> "Verileri Aktar";
      case UK -> "експорт даних";
      case VI -> "xuất dữ liệu";
      case ZH -> "导出数据";
      // Any constant without its own arm gets the same text as EN. A newly added constant
      // therefore still compiles here and shows English until it is given an arm.
      default -> "export data";
    };
  }
}
