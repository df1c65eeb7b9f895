/*
 * Supplies the superlative longest in each supported language. A shared singleton overrides
 * translateInternal and picks a fixed string per Localization constant in a single switch
 * expression, falling back to English.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LongestTranslation extends WorldTranslation {

  /**
   * Shared instance with no per-object state, so callers reuse it instead of constructing their
   * own.
   */
  public static final LongestTranslation INSTANCE = new LongestTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Some entries are multi-word phrases, such as the Hindi and Swahili ones, so callers should
    // not assume a single token. A null argument makes the switch throw NullPointerException.
    return switch (localization) {
      case AF -> "langste";
      case AM -> "ረጅሙ";
      case AR -> "أطول";
      case BE -> "самы доўгі";
      case BG -> "най-дългата";
      case CA -> "més llarg";
      case CS -> "nejdelší";
      case DA -> "længste";
      case DE -> "am längsten";
      case EL -> "μεγαλύτερη";
      case EN -> "longest";
      case ES -> "más largo";
      case ET -> "pikim";
      case FA -> "طولانی ترین";
      case FI -> "pisin";
      case FR -> "plus long";
      case GA -> "is faide";
      case HI -> "सबसे लंबे समय तक";
      case HR -> "najduži";
      case HU -> "leghosszabb";
      case IN -> "terpanjang";
      case IS -> "lengsta";
      case IT -> "più lunga";
      case IW -> "הארוך ביותר";
      case JA -> "最長";
      case KO -> "긴";
      case LT -> "ilgiausias";
      case LV -> "garākā";
      case MK -> "најдолгиот";
      case MS -> "paling lama";
      case MT -> "itwal";
      case NL -> "langste";
      case NO -> "lengste";
      case PL -> "najdłuższy";
      case PT -> "mais longo";
      case RO -> "cea mai lungă";
      case RU -> "самый длинный";
      case SK -> "najdlhší";
      case SL -> "najdaljša";
      case SQ -> "gjatë";
      case SR -> "најдужи";
      case SV -> "längsta";
      case SW -> "muda mrefu zaidi";
      case TH -> "ยาวที่สุด";
      case TL -> "pinakamahabang";
      case TR -> "En uzun";
      case UK -> "найдовший";
      case VI -> "dài nhất";
      case ZH -> "最长";
      // Constants without a case of their own get the English word, so the result is never null.
      default -> "longest";
    };
  }
}
