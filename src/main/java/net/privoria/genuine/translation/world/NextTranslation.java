/*
 * Supplies the localized text for "next" through one shared instance. translateInternal maps a
 * Localization constant to its string in a switch. Constants without their own case get the
 * English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NextTranslation extends WorldTranslation {
  
  /**
   * Single shared instance. No per-instance state is declared here, so callers can reuse this
   * object.
   */
  public static final NextTranslation INSTANCE = new NextTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // Switching on a null localization throws NullPointerException. Casing varies per entry, for
    // example DE returns "Nächster" and FR returns "suivant". Codes may share a value, as AF and
    // NL both return "volgende".
    switch (localization) {
    case AF: return "volgende";
    case AM: return "ቀጣዩ";
    case AR: return "التالى";
    case BE: return "наступны";
    case BG: return "следващия";
    case CA: return "Pròxim";
    case CS: return "další";
    case DA: return "Næste";
    case DE: return "Nächster";
    case EL: return "Επόμενο";
    case EN: return "next";
    case ES: return "siguiente";
    case ET: return "järgmine";
    case FA: return "بعد";
    case FI: return "Seuraava";
    case FR: return "suivant";
    case GA: return "seo chugainn";
    case HI: return "आगामी";
    case HR: return "Sljedeći";
    case HU: return "következő";
    case IN: return "berikutnya";
    case IS: return "næsta";
    case IT: return "prossimo";
    case IW: return "הבא";
    case JA: return "次";
    case KO: return "다음 것";
    case LT: return "Kitas";
    case LV: return "Nākamais";
    case MK: return "следниот";
    case MS: return "berikut";
    case MT: return "li jmiss";
    case NL: return "volgende";
    case NO: return "neste";
    case PL: return "Kolejny";
    case PT: return "Próximo";
    case RO: return "Următor";
    case RU: return "следующий";
    case SK: return "Ďalšie";
    case SL: return "Naslednji";
    case SQ: return "tjetër";
    case SR: return "следећи";
    case SV: return "Nästa";
    case SW: return "ya";
    case TH: return "ต่อไป";
    case TL: return "susunod";
    case TR: return "Sonraki";
    case UK: return "наступного";
    case VI: return "kế tiếp";
    case ZH: return "下一个";
    // Covers any Localization constant without a case above, matching the EN result "next".
    default: return "next";
    }
  }

}
