/*
 * Supplies the word for a signature. The singular form exists in every Localization, but the
 * plural exists only in English and French. The class also reports FEMININE as its FRGender and
 * null as its FRSpecial. Both ITranslation constants switch on the Localization. The static block
 * at the end passes one new instance to Notion.fromWorld and keeps the result in INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class SignatureNotion implements INotion {

  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // EN and FR come first, then the rest. The default branch returns the English form for any
      // Localization constant without its own case, so adding a constant does not break
      // compilation here. A null localization still throws NullPointerException.
      return switch (localization) {
        case EN -> "signature";
        case FR -> "signature";

        case AF -> "handtekening";
        case AM -> "ፊርማ";
        case AR -> "التوقيع";
        case BE -> "подпіс";
        case BG -> "подпис";
        case CA -> "signatura";
        case CS -> "podpis";
        case DA -> "Underskrift";
        case DE -> "Unterschrift";
        case EL -> "υπογραφή";
        case ES -> "firma";
        case ET -> "allkiri";
        case FA -> "امضا";
        case FI -> "allekirjoitus";
        case GA -> "síniú";
        case HI -> "हस्ताक्षर";
        case HR -> "potpis";
        case HU -> "aláírás";
        case IN -> "tanda tangan";
        case IS -> "undirskrift";
        case IT -> "firma";
        case IW -> "חֲתִימָה";
        case JA -> "署名";
        case KO -> "서명";
        case LT -> "parašas";
        case LV -> "paraksts";
        case MK -> "потпис";
        case MS -> "tanda tangan";
        case MT -> "firma";
        case NL -> "handtekening";
        case NO -> "signatur";
        case PL -> "podpis";
        case PT -> "assinatura";
        case RO -> "semnătură";
        case RU -> "подпись";
        case SK -> "podpis";
        case SL -> "podpis";
        case SQ -> "nënshkrim";
        case SR -> "потпис";
        case SV -> "signatur";
        case SW -> "Sahihi";
        case TH -> "ลายเซ็น";
        case TL -> "lagda";
        case TR -> "imza";
        case UK -> "підпис";
        case VI -> "Chữ ký";
        case ZH -> "签名";
        default -> "signature";
      };
    }

  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Only EN and FR have plural forms. Every other localization, such as DE, falls to default
      // and yields null, so callers of plural() must handle a null string.
      return switch (localization) {
        case EN -> "signatures";
        case FR -> "signatures";
        default -> null;
      };
    }

  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // Fixed FEMININE on every call, for both the singular and plural forms.
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Null rather than a FRSpecial constant, so callers must accept null here too.
    return null;
  }

  // Registered only once the translations above are set.
  static {
    INSTANCE = Notion.fromWorld(new SignatureNotion());
  }

}
