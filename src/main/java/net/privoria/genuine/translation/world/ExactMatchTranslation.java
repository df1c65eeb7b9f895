/*
 * Maps each Localization constant to a fixed exact-match phrase through one shared instance.
 * translateInternal is a stateless switch expression, so the same constant always yields the same
 * string, and any constant without its own case gets the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExactMatchTranslation extends WorldTranslation {

  /**
   * Shared instance; the class has no fields, so one object can serve every caller.
   */
  public static final ExactMatchTranslation INSTANCE = new ExactMatchTranslation();

  /**
   * Protected, so only code in this package or in subclasses can create more instances.
   */
  protected ExactMatchTranslation() {}

  @Override
  public String translateInternal(Localization localization) {
    // A null argument throws NullPointerException, because this enum switch has no null case; for
    // example, DE returns "genaue Übereinstimmung".
    return switch (localization) {
      case AF -> "Presiese wedstryd";
      case AM -> "ትክክለኛ ግጥሚያ";
      case AR -> "تطابق تام";
      case BE -> "Дакладны матч";
      case BG -> "точно съвпадение";
      case CA -> "partit exacte";
      case CS -> "přesná shoda";
      case DA -> "nøjagtigt match";
      case DE -> "genaue Übereinstimmung";
      case EL -> "ακρίβεια";
      case EN -> "exact match";
      case ES -> "coincidencia exacta";
      case ET -> "täpne vaste";
      case FA -> "مطابقت کامل";
      case FI -> "tarkka ottelu";
      case FR -> "correspondance exacte";
      case GA -> "cluiche cruinn";
      case HI -> "सटीक मिलान";
      case HR -> "točno podudaranje";
      case HU -> "pontos mérkőzés";
      case IN -> "benar-benar cocok";
      case IS -> "Nákvæm samsvörun";
      case IT -> "corrispondenza esatta";
      case IW -> "התאמה מדויקת";
      case JA -> "完全に一致";
      case KO -> "정확히 일치";
      case LT -> "tikslus atitikimas";
      case LV -> "precīza atbilstība";
      case MK -> "точен натпревар";
      case MS -> "Perlawanan tepat";
      case MT -> "taqbila eżatta";
      case NL -> "exacte overeenkomst";
      case NO -> "nøyaktig treff";
      case PL -> "dokładne dopasowanie";
      case PT -> "Combinação exata";
      case RO -> "potrivire perfecta";
      case RU -> "точное совпадение";
      case SK -> "presná zhoda";
      case SL -> "natančno ujemanje";
      case SQ -> "ndeshje e saktë";
      case SR -> "Тачан меч";
      case SV -> "exakt matchning";
      case SW -> "mechi halisi";
      case TH -> "คู่ที่เหมาะสม";
      case TL -> "eksaktong tugma";
      case TR -> "tam eşleşme";
      case UK -> "точна відповідність";
      case VI -> "kết hợp chuẩn xác";
      case ZH -> "完全符合";
      // Reached for any Localization constant not listed above, returning the same text as the EN
      // case.
      default -> "exact match";
    };
  }

}
