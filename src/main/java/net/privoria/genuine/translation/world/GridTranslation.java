/*
 * Maps each Localization constant to a fixed word for the grid concept through one switch, with an
 * English default for any constant not listed. Callers reach it through the single shared INSTANCE
 * and the translateInternal override of WorldTranslation.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class GridTranslation extends WorldTranslation {

  /**
   * Eagerly created shared instance; the class declares no instance fields, so one object serves
   * every caller.
   */
  public static final GridTranslation INSTANCE = new GridTranslation();

  /**
   * Protected, so only this package and subclasses can construct it; other code uses INSTANCE.
   */
  protected GridTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // Switching on an enum throws NullPointerException when localization is null, so callers must
    // pass a value.
    switch (localization) {
    case AF:
      return "rooster";
    case AM:
      return "\u134d\u122d\u130d\u122d\u130d";
    case AR:
      return "جريد";
    case BE:
      return "сетка";
    case BG:
      return "решетка";
    case CA:
      return "quadrícula";
    case CS:
      return "mřížka";
    case DA:
      return "gitter";
    case DE:
      return "Gitter";
    case EL:
      return "πλέγμα";
    case EN:
      return "grid";
    case ES:
      return "cuadrícula";
    case ET:
      return "võre";
    case FA:
      return "توری";
    case FI:
      return "ruudukko";
    case FR:
      return "grille";
    case GA:
      return "greille";
    case HI:
      return "ग्रिड";
    case HR:
      return "rešetka";
    case HU:
      return "rács";
    case IN:
      return "kisi";
    case IS:
      return "rist";
    case IT:
      return "griglia";
    case IW:
      return "רשת";
    case JA:
      return "グリッド";
    case KO:
      return "그리드";
    case LT:
      return "tinklelis";
    case LV:
      return "skala";
    case MK:
      return "мрежа";
    case MS:
      return "grid";
    case MT:
      return "grilja";
    case NL:
      return "rooster";
    case NO:
      return "Nett";
    case PL:
      return "krata";
    case PT:
      return "rede";
    case RO:
      return "grilă";
    case RU:
      return "сетка";
    case SK:
      return "mriežka";
    case SL:
      return "mreža";
    case SQ:
      return "grid";
    case SR:
      return "решетка";
    case SV:
      return "rutnät";
    case SW:
      return "gridi";
    case TH:
      return "ตะแกรง";
    case TL:
      return "parilya";
    case TR:
      return "Izgara";
    case UK:
      return "сітка";
    case VI:
      return "lưới";
    case ZH:
      return "格";
    }
    // Reached by any constant without a case above, so a newly added Localization value yields the
    // English word until a case is written here.
    return "grid";
  }

}
