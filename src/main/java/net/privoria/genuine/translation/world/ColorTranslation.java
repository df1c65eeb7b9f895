/*
 * Returns the word for color in the requested Localization, serving all callers through the single
 * INSTANCE. translateInternal is a plain lookup: one switch with one string literal per listed
 * constant and an English default, with no state kept between calls.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ColorTranslation extends WorldTranslation {

	
	
	//	CONSTRUCTOR
	
	public static final ColorTranslation INSTANCE = new ColorTranslation();

	/**
	 * Outside this package, only subclasses can call this constructor, so INSTANCE stays the usual
	 * way to get the object.
	 */
	protected ColorTranslation() {}
	
	
	
	//	TRANSLATE
	
	@Override
	public String translateInternal(Localization localization) {
		// Passing null here throws NullPointerException, because a switch on an enum dereferences
		// its argument.
		switch(localization) {
		case AF: return "kleur";
		case AM: return "ቀለም";
		case AR: return "اللون";
		case BE: return "колер";
		case BG: return "цвят";
		case CA: return "color";
		case CS: return "barva";
		case DA: return "farve";
		case DE: return "Farbe";
		case EL: return "χρώμα";
		case EN: return "color";
		case ES: return "color";
		case ET: return "värv";
		case FA: return "رنگ";
		case FI: return "väri";
		case FR: return "couleur";
		case GA: return "dath";
		case HI: return "रंग";
		case HR: return "boja";
		case HU: return "szín";
		case IN: return "warna";
		case IS: return "lit";
		case IT: return "colore";
		case IW: return "צֶבַע";
		case JA: return "色";
		case KO: return "색깔";
		case LT: return "spalva";
		case LV: return "krāsa";
		case MK: return "Боја";
		case MS: return "warna";
		case MT: return "Kulur";
		case NL: return "kleur";
		case NO: return "farge";
		case PL: return "kolor";
		case PT: return "cor";
		case RO: return "culoare";
		case RU: return "цвет";
		case SK: return "farba";
		case SL: return "Barva";
		case SQ: return "ngjyrë";
		case SR: return "боја";
		case SV: return "Färg";
		case SW: return "rangi";
		case TH: return "สี";
		case TL: return "kulay";
		case TR: return "renk";
		case UK: return "колір";
		case VI: return "màu sắc";
		case ZH: return "颜色";
		// Reached for any constant with no case above, and gives the same string as EN.
		default: return "color";
		}
	}

}
