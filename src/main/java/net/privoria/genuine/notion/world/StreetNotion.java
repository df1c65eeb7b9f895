/*
 * Supplies the word for a street in each supported Localization as a world notion. A stateless
 * anonymous ITranslation maps a localization to the singular word, and Notion.fromWorld wraps one
 * StreetNotion into the shared INSTANCE. No plural form or French special case is supplied, and
 * French grammatical gender is fixed as feminine.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class StreetNotion implements INotion {

  /**
   * Shared by every call to singular(); translate picks the word purely by switching on the
   * localization.
   */
  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {

      return switch (localization) {
        case AF -> "straat";
        case AM -> "መንገድ";
        case AR -> "شارع";
        case BE -> "вуліца";
        case BG -> "улица";
        case CA -> "carrer";
        case CS -> "ulice";
        case DA -> "gade";
        case DE -> "Straße";
        case EL -> "δρόμος";
        case EN -> "street";
        case ES -> "calle";
        case ET -> "tänav";
        case FA -> "خیابان";
        case FI -> "katu";
        case FR -> "rue";
        case GA -> "ainm";
        case HI -> "सड़क";
        case HR -> "ulica";
        case HU -> "utca";
        case IN -> "jalan";
        case IS -> "götu";
        case IT -> "strada";
        case IW -> "רחוב";
        case JA -> "通り";
        case KO -> "거리";
        case LT -> "iela";
        case LV -> "iela";
        case MK -> "улица";
        case MS -> "jalan";
        case MT -> "triq";
        case NL -> "straat";
        case NO -> "gate";
        case PL -> "ulica";
        case PT -> "rua";
        case RO -> "stradă";
        case RU -> "улица";
        case SK -> "pouličné";
        case SL -> "ulica";
        case SQ -> "rrugë";
        case SR -> "улица";
        case SV -> "gata";
        case SW -> "mitaani";
        case TH -> "ถนน";
        case TL -> "kalye";
        case TR -> "sokak";
        case UK -> "вулиця";
        case VI -> "đường phố";
        case ZH -> "街";
        // Any localization without its own case, including constants later added to Localization,
        // falls back to the English word, so a new constant yields "street" instead of breaking
        // compilation.
        default -> "street";
      };

    }

  };

  /**
   * Declared after SINGULAR because static fields initialize in textual order, so SINGULAR is
   * already set if fromWorld calls singular() while building the Notion.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new StreetNotion());

  @Override
  public ITranslation singular() {
    return StreetNotion.SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // No plural translation is supplied; callers receive null, not an ITranslation.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    // Feminine matches rue, the word SINGULAR returns for FR.
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
