/*
 * Returns the phrase for not available in the requested language, chosen by a switch over the
 * Localization constants in this override of translateInternal from WorldTranslation. Callers use
 * the static INSTANCE, which holds no state, so repeated calls with one constant always return the
 * same phrase.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NotAvailableTranslation extends WorldTranslation {

  /**
   * Single shared object; with the constructor protected, code outside this package and its
   * subclasses reaches the translation only through this field.
   */
  public static final NotAvailableTranslation INSTANCE = new NotAvailableTranslation();

  protected NotAvailableTranslation() {
  }

  @Override
  public String translateInternal(Localization lang) {
    // Phrases are returned exactly as stored, including their own capitalization: BG yields "Не е
    // наличен" while EN yields "not available". A null lang makes this enum switch throw
    // NullPointerException.
    return switch (lang) {
      case AF -> "nie beskikbaar nie";
      case AM -> "አይገኝም";
      case AR -> "غير متاح";
      case BE -> "не даступны";
      case BG -> "Не е наличен";
      case CA -> "No disponible";
      case CS -> "není dostupný";
      case DA -> "ikke tilgængelig";
      case DE -> "nicht verfügbar";
      case EL -> "μη διαθέσιμος";
      case EN -> "not available";
      case ES -> "no disponible";
      case ET -> "pole saadaval";
      case FA -> "در دسترس نیست";
      case FI -> "ei saatavilla";
      case FR -> "non disponible";
      case GA -> "nach bhfuil ar fáil";
      case HI -> "उपलब्ध नहीं है";
      case HR -> "nije dostupno";
      case HU -> "nem elérhető";
      case IN -> "tidak tersedia";
      case IS -> "ekki í boði";
      case IT -> "non disponibile";
      case IW -> "לא זמין";
      case JA -> "利用不可";
      case KO -> "사용 불가";
      case LT -> "nepasiekiamas";
      case LV -> "nav pieejams";
      case MK -> "не е достапно";
      case MS -> "tidak tersedia";
      case MT -> "mhux disponibbli";
      case NL -> "niet beschikbaar";
      case NO -> "ikke tilgjengelig";
      case PL -> "niedostępne";
      case PT -> "não disponível";
      case RO -> "nu este disponibil";
      case RU -> "нет в наличии";
      case SK -> "nie je k dispozícií";
      case SL -> "ni na voljo";
      case SQ -> "i padisponueshem";
      case SR -> "није доступно";
      case SV -> "inte tillgänglig";
      case SW -> "Haipatikani";
      case TH -> "ไม่สามารถใช้ได้";
      case TL -> "hindi magagamit";
      case TR -> "müsait değil";
      case UK -> "недоступний";
      case VI -> "Không có sẵn";
      case ZH -> "无法使用";
      // Constants without a case of their own get the English phrase.
      default -> "not available";
    };
  }
}
