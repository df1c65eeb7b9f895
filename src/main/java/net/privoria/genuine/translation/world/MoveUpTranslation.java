/*
 * Maps a Localization constant to a fixed "move up" phrase through a switch, with English as the
 * fallback. The class holds no state and is reached through its shared INSTANCE, which overrides
 * the translateInternal hook of WorldTranslation.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MoveUpTranslation extends WorldTranslation {

  /**
   * Single shared instance; the class has no fields, so every caller gets the same stateless
   * object.
   */
  public static final MoveUpTranslation INSTANCE = new MoveUpTranslation();
  
	/**
	 * Each case returns a literal chosen by constant name, not by enum position; for example TR
	 * yields "Yukarı Yön". A null argument throws NullPointerException at the switch.
	 */
	@Override
	public String translateInternal(Localization localization) {
		switch(localization) {
		case EN: return "move up";
		case PL: return "podnieść";
		case DE: return "Nach oben verschieben";
		case RU: return "двигаться вверх";
		case FR: return "déplacer vers le haut";
		case IW: return "לעלות";
		case TR: return "Yukarı Yön";
		case RO: return "Deplasează în sus";
		case CS: return "posunout nahoru";
		case HU: return "feljebb";
		case SV: return "flytta upp";
		case FI: return "liiku ylös";
		case DA: return "bevæge sig op";
		case NO: return "Flytte opp";
		case NL: return "omhoog";
		case IT: return "andare avanti";
		case PT: return "subir";
		case ES: return "ascender";
		case EL: return "ανεβάσουμε";
		case BG: return "придвижите нагоре";
		case UK: return "рухатися вгору";
		case HR: return "napredovati";
		case LT: return "perkelti";
		case LV: return "virzīties uz augšu";
		case ET: return "üles liikuma";
		case SL: return "Pomakni se navzgor";
		case MK: return "се движат нагоре";
		case SQ: return "leviz";
		case IS: return "fara upp";
		case FA: return "حرکت به بالا";
		case HI: return "बढ़ाना";
		case ZH: return "提升";
		case JA: return "上に移動";
		case KO: return "이동";
		case IN: return "merapat";
		case TH: return "ขยับขึ้น";
		case VI: return "đi lên";
		case TL: return "gumalaw";
		case MS: return "bergerak ke atas";
		case SK: return "posunúť nahor";
		case MT: return "ningranaw";
		case BE: return "рухацца ўверх";
		case AM: return "ወደ ላይ ውሰድ";
		case SW: return "hoja juu";
		case GA: return "Éirí suas";
		case SR: return "напредовати";
		case AR: return "تحرك";
		case AF: return "skuif op";
		case CA: return "mou-te";
		// Constants without a case get the same text as EN, so a newly added Localization value
		// still gets a result here.
		default: return "move up";
		}
	}
}
