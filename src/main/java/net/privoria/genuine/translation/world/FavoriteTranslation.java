/*
 * Maps each Localization value to a fixed word for the same term through one switch, returning the
 * English word for any value the switch does not list. A single shared instance is exposed for
 * callers, and the protected constructor still allows subclasses.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FavoriteTranslation extends WorldTranslation {

  /**
   * Shared instance; the class has no fields, so one object can serve every caller.
   */
  public static final FavoriteTranslation INSTANCE = new FavoriteTranslation();

  /**
   * Protected rather than private, so subclasses in this package tree can still extend the class.
   */
  protected FavoriteTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // Each listed case returns at once. A null localization makes this enum switch throw
    // NullPointerException before any case runs.
    switch (localization) {
      case AF:
        return "gunsteling";
      case AM:
        return "የሚወደድ";
      case AR:
        return "مفضل";
      case BE:
        return "любімы";
      case BG:
        return "любим";
      case CA:
        return "favorit";
      case CS:
        return "oblíbený";
      case DA:
        return "favorit";
      case DE:
        return "Lieblings";
      case EL:
        return "αγαπημένη";
      case EN:
        return "favorite";
      case ES:
        return "favorito";
      case ET:
        return "lemmik";
      case FA:
        return "مورد علاقه";
      case FI:
        return "suosikki";
      case FR:
        return "favori";
      case GA:
        return "is fearr leat";
      case HI:
        return "पसंदीदा";
      case HR:
        return "favorit";
      case HU:
        return "kedvenc";
      case IN:
        return "favorit";
      case IS:
        return "uppáhalds";
      case IT:
        return "preferito";
      case IW:
        return "אהוב";
      case JA:
        return "お気に入り";
      case KO:
        return "인기 있는 말";
      case LT:
        return "mėgstamas";
      case LV:
        return "favorīts";
      case MK:
        return "омилен";
      case MS:
        return "kegemaran";
      case MT:
        return "favoriti";
      case NL:
        return "favoriete";
      case NO:
        return "favoritt";
      case PL:
        return "ulubiony";
      case PT:
        return "favorito";
      case RO:
        return "favorită";
      case RU:
        return "любимый";
      case SK:
        return "najobľúbenejšie";
      case SL:
        return "najljubši";
      case SQ:
        return "i preferuar";
      case SR:
        return "фаворит";
      case SV:
        return "favorit";
      // SW yields the same string as EN and the fallback below.
      case SW:
        return "favorite";
      case TH:
        return "ที่ชื่นชอบ";
      case TL:
        return "paborito";
      case TR:
        return "favori";
      case UK:
        return "улюблений";
      case VI:
        return "yêu thích";
      case ZH:
        return "喜爱";
    }
    // Reached only for constants with no case above, for example any value added to Localization
    // later; they get the English word.
    return "favorite";
  }
}
