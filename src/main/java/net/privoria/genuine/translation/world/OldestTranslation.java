/*
 * Supplies the word for "oldest" in each supported language through a shared instance whose
 * translateInternal override picks a fixed string per Localization constant, with the English text
 * as fallback.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class OldestTranslation extends WorldTranslation
{
  /**
   * Shared instance with no state; callers can reuse it rather than constructing a new one.
   */
  public final static OldestTranslation INSTANCE = new OldestTranslation();

  @Override
  public String translateInternal(Localization language)
  {
    // As with any enum switch, a null language throws NullPointerException. Every case returns a
    // literal, so the result never depends on earlier calls.
    return switch (language)
    {
      case EN -> "oldest";
      case AF -> "oudste";
      case SQ -> "i vjetër";
      case AM -> "ጥንታዊ";
      case AR -> "أقدم";
      case BE -> "самы старэйшы";
      case BG -> "най-старите";
      case CA -> "més antic";
      case ZH -> "最老的";
      case HR -> "najstarija";
      case CS -> "nejstarší";
      case DA -> "ældste";
      case NL -> "oudste";
      case ET -> "vanim";
      case TL -> "pinakamatandang";
      case FI -> "vanhin";
      case FR -> "plus ancien";
      case DE -> "älteste";
      case EL -> "παλαιότερες";
      case IW -> "הוותיק ביותר";
      case HI -> "सबसे पुराना";
      case HU -> "legrégebbi";
      case IS -> "elsti";
      case IN -> "sulung";
      case GA -> "sine";
      case IT -> "più vecchio";
      case JA -> "最も古いです";
      case KO -> "가장 오래된";
      case LV -> "vecākā";
      case LT -> "seniausia";
      case MK -> "најстар";
      case MS -> "tertua";
      case MT -> "eqdem";
      case NO -> "eldste";
      case FA -> "قدیمی ترین";
      case PL -> "najstarsza";
      case PT -> "mais velho";
      case RO -> "cele mai vechi";
      case RU -> "самый старший";
      case SR -> "najstariji";
      case SK -> "najstaršie";
      case SL -> "najstarejši";
      case ES -> "más antiguo";
      case SW -> "kongwe";
      case SV -> "äldsta";
      // This entry is spelled with Unicode escapes instead of literal characters, but it yields a
      // String just like the other cases.
      case TH -> "\u0e40\u0e01\u0e48\u0e32\u0e41\u0e01\u0e48\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14";
      case TR -> "en eski";
      case UK -> "найстарший";
      case VI -> "lâu đời nhất";
      // Constants without their own case fall back to English.
      default -> "oldest";
    };
  }
}
