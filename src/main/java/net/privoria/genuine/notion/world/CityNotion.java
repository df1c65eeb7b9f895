/*
 * Supplies one shared Notion for a city, built from an INotion whose texts are fixed for each
 * Localization. Class initialization first builds the singular and plural ITranslation constants,
 * then wraps a new CityNotion through Notion.fromWorld and keeps the result in INSTANCE. The
 * accessor methods only hand back those constants or fixed values. The singular covers many
 * locales with an English fallback, while the plural gives text for English alone.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CityNotion implements INotion {

  /**
   * Assigned exactly once, in the static block below; a static final field with no initializer
   * must be set there.
   */
  public static final Notion INSTANCE;
  
  /**
   * Each call is a plain switch over the enum with no lookup or caching, and a null Localization
   * makes the switch throw a NullPointerException.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      switch (localization) {
        case EN:
          return "city";
        case FR:
          return "ville";
        case AF:
          return "Stad";
        case AM:
          return "ከተማ";
        case AR:
          return "مدينة";
        case BE:
          return "горад";
        case BG:
          return "град";
        case CA:
          return "ciutat";
        case CS:
          return "město";
        case DA:
          return "by";
        case DE:
          return "Stadt";
        case EL:
          return "πόλη";
        case ES:
          return "ciudad";
        case ET:
          return "linn";
        case FA:
          return "شهرستان";
        case FI:
          return "kaupunki";
        case GA:
          return "chathair";
        case HI:
          return "शहर";
        case HR:
          return "Grad";
        case HU:
          return "város";
        case IN:
          return "kota";
        case IS:
          return "borg";
        case IT:
          return "città";
        case IW:
          return "עִיר";
        case JA:
          return "シティ";
        case KO:
          return "시티";
        case LT:
          return "miestas";
        case LV:
          return "pilsēta";
        case MK:
          return "градот";
        case MS:
          return "bandar";
        case MT:
          return "belt";
        case NL:
          return "stad";
        case NO:
          return "by";
        case PL:
          return "Miasto";
        case PT:
          return "cidade";
        case RO:
          return "oraș";
        case RU:
          return "город";
        case SK:
          return "veľkomesto";
        case SL:
          return "mesto";
        case SQ:
          return "qytet";
        case SR:
          return "град";
        case SV:
          return "stad";
        case SW:
          return "mji";
        case TH:
          return "เมือง";
        case TL:
          return "lungsod";
        case TR:
          return "Kent";
        case UK:
          return "місто";
        case VI:
          return "thành phố";
        case ZH:
          return "市";
        // Any Localization constant without its own case above lands here and gets the English
        // word, the same as EN.
        default:
          return "city";
      }
    }
  };
  
  /**
   * Only EN has a plural here; every other localization, FR included, yields null, so callers get
   * no plural text for them.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      switch (localization) {
        case EN:
          return "cities";
        default:
          return null;
      }
    }
  };

  // Created after the translations so they are set when the notion is registered
  static {
    // Static initializers run in textual order, so moving this block above the constants would
    // pass fromWorld a notion whose singular() and plural() return null.
    INSTANCE = Notion.fromWorld(new CityNotion());
  }
  
  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }
  
  @Override
  public FRGender getFRGender() {
    // The same constant on every call, independent of any Localization.
    return FRGender.FEMININE;
  }
  
  @Override
  public FRSpecial getFRSpecial() {
    // No FRSpecial applies, so null is returned on every call.
    return null;
  }
  
}
