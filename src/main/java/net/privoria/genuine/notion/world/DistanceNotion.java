/*
 * Supplies the word for distance in each supported Localization as one fixed translation table. It
 * also registers one instance of itself as a shared Notion through Notion.fromWorld. Only a
 * singular form is defined: plural() and getFRSpecial() return null, and the French gender is
 * fixed as feminine.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class DistanceNotion implements INotion {
	
	//----------------------------------------------------------------------------------
	private static final ITranslation SINGULAR = new ITranslation() {

		public String translate(Localization localization) {
			// Switching on a null Localization throws NullPointerException, so callers must pass a
			// constant; for example, translate(Localization.DE) returns "entfernung".
			switch(localization) {
			case AF: return "afstand";
			case AM: return "ርቀት";
			case AR: return "مسافه: بعد";
			case BE: return "адлегласць";
			case BG: return "разстояние";
			case CA: return "distància";
			case CS: return "vzdálenost";
			case DA: return "afstand";
			case DE: return "entfernung";
			case EL: return "απόσταση";
			case EN: return "distance";
			case ES: return "distancia";
			case ET: return "kaugus";
			case FA: return "فاصله";
			case FI: return "etäisyys";
			case FR: return "distance";
			case GA: return "achar";
			case HI: return "दूरी";
			case HR: return "udaljenost";
			case HU: return "távolság";
			case IN: return "jarak";
			case IS: return "fjarlægð";
			case IT: return "distanza";
			case IW:return "מֶרְחָק";
			case JA: return "距離";
			case KO: return "거리";
			case LT: return "atstumas";
			case LV: return "attālums";
			case MK: return "далечина";
			case MS: return "jarak";
			case MT: return "distanza";
			case NL: return "afstand";
			case NO: return "avstand";
			case PL: return "dystans";
			case PT: return "distância";
			case RO: return "distanţă";
			case RU: return "расстояние";
			case SK: return "vzdialenosť";
			case SL: return "razdalja";
			case SQ: return "distancë";
			case SR: return "раздаљина";
			case SV: return "distans";
			case SW: return "umbali";
			case TH: return "ระยะทาง";
			case TL: return "distansya";
			case TR: return "mesafe";
			case UK: return "відстань";
			case VI: return "khoảng cách";
			case ZH: return "距离";
			}
			// Reached for any Localization constant without a case above, because the switch has
			// no default, so the English word is returned.
			return "distance"; 
		}
		
	};
	
	public ITranslation singular() {
	
		return SINGULAR;
	
	}
	
	//----------------------------------------------------------------------------------
	public ITranslation plural() {
	
		// No plural table is defined, so callers must check for null before calling translate.
		return null;
	
	}
	
	//----------------------------------------------------------------------------------
	public FRGender getFRGender() {
		
		// Fixed for the whole notion, independent of the Localization passed to translate.
		return FRGender.FEMININE;
		
	}
	
	//----------------------------------------------------------------------------------
	public FRSpecial getFRSpecial() {
		
		return null;
		
	}
	
	//----------------------------------------------------------------------------------
	public static final Notion INSTANCE = Notion.fromWorld(new DistanceNotion());

}
