/*
 * Supplies one shared Notion with a singular translation for each Localization and no plural at
 * all. Class initialization first creates the SINGULAR constant, then passes a new CivilityNotion
 * to Notion.fromWorld and keeps the result in INSTANCE. The accessors return fixed values: the
 * shared SINGULAR, FEMININE for FRGender, and null for both the plural and FRSpecial.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CivilityNotion implements INotion {

  /**
   * Set only in the static block below, once SINGULAR already holds its value.
   */
  public static final Notion INSTANCE;
  
  /**
   * Each case returns a literal straight from the switch, and a null Localization throws a
   * NullPointerException as the switch evaluates it.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      switch (localization) {
        case EN:
          return "title";
        case FR:
          return "civilité";
        case AF:
          return "beleefdheid";
        case AM:
          return "ስለተጠያቂነት,";
        case AR:
          return "كياسة";
        case BE:
          return "ветласць";
        case BG:
          return "учтивост";
        case CA:
          return "civilitat";
        case CS:
          return "zdvořilost";
        case DA:
          return "høflighed";
        case DE:
          return "Anrede";
        case EL:
          return "ευγένεια";
        case ES:
          return "civilidad";
        case ET:
          return "vastutulelikkus";
        case FA:
          return "نزاکت";
        case FI:
          return "kohteliaisuus";
        case GA:
          return "civility";
        case HI:
          return "शिष्टाचार";
        case HR:
          return "učtivost";
        case HU:
          return "udvariasság";
        case IN:
          return "kesopanan";
        case IS:
          return "hæversku";
        case IT:
          return "civiltà";
        case IW:
          return "אדיב";
        case JA:
          return "礼節";
        case KO:
          return "정중";
        case LT:
          return "mandagumas";
        case LV:
          return "pieklājība";
        case MK:
          return "учтивост";
        case MS:
          return "kesopanan";
        case MT:
          return "ċivilità";
        case NL:
          return "beleefdheid";
        case NO:
          return "høflighet";
        case PL:
          return "grzeczność";
        case PT:
          return "civilidade";
        case RO:
          return "politețe";
        case RU:
          return "любезность";
        case SK:
          return "zdvorilosť";
        case SL:
          return "civiliziranosti";
        case SQ:
          return "njerëzi";
        case SR:
          return "учтивост";
        case SV:
          return "civility";
        case SW:
          return "civility";
        case TH:
          return "ความสุภาพ";
        case TL:
          return "pagkamagalang";
        case TR:
          return "incelik";
        case UK:
          return "люб'язність";
        case VI:
          return "phép lịch sự";
        case ZH:
          return "礼貌";
        // Localizations without a case of their own fall back to the English text, matching the EN
        // case.
        default:
          return "title";
      }
    }
  };

  // Created after the translation so it is set when the notion is registered
  static {
    // Field initializers and static blocks run top to bottom, so SINGULAR is non-null by the time
    // the new instance reaches fromWorld.
    INSTANCE = Notion.fromWorld(new CivilityNotion());
  }
  
  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // Here the plural is a null ITranslation rather than one that returns null for each locale, so
    // callers must check the object itself before calling translate.
    return null;
  }
  
  @Override
  public FRGender getFRGender() {
    // The same gender on every call, regardless of locale.
    return FRGender.FEMININE;
  }
  
  @Override
  public FRSpecial getFRSpecial() {
    // No FRSpecial is defined for this notion; the result is always null.
    return null;
  }
  
}
