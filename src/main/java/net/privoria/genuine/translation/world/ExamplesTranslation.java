/*
 * Maps each Localization constant to the word for examples in its language, through one shared
 * INSTANCE and the overridden translateInternal; any constant without its own case gets the
 * English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExamplesTranslation extends WorldTranslation {
	
	/**
	 * One instance is created when the class is initialized; the class also keeps its implicit
	 * public constructor.
	 */
	public static final ExamplesTranslation INSTANCE = new ExamplesTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Each case returns directly, and a null localization makes this switch throw
		// NullPointerException before any case is tried.
		switch (localization) {
case AF: return "voorbeelde";
case AM: return "ምሳሌዎች";
case AR: return "أمثلة";
case BE: return "прыкладаў";
case BG: return "примери";
case CA: return "exemples";
case CS: return "příklady";
case DA: return "eksempler";
case DE: return "Beispiele";
case EL: return "παραδείγματα";
// There is no statement between default and EN, so any unlisted constant falls through to the
// English string and yields examples.
default:
case EN: return "examples";
case ES: return "ejemplos";
case ET: return "näited";
case FA: return "مثال ها";
case FI: return "esimerkkejä";
case FR: return "exemples";
case GA: return "samplaí";
case HI: return "उदाहरण";
case HR: return "primjeri";
case HU: return "példák";
case IN: return "contoh";
case IS: return "dæmi";
case IT: return "esempi";
case IW: return "דוגמאות";
case JA: return "例";
case KO: return "예";
case LT: return "pavyzdžiai";
case LV: return "piemēri";
case MK: return "примери";
case MS: return "contoh";
case MT: return "eżempji";
case NL: return "voorbeelden";
case NO: return "eksempler";
case PL: return "przykłady";
case PT: return "exemplos";
case RO: return "exemple";
case RU: return "Примеры";
case SK: return "príklady";
case SL: return "primeri";
case SQ: return "shembuj";
case SR: return "примери";
case SV: return "exempel";
case SW: return "mifano";
case TH: return "ตัวอย่าง";
case TL: return "halimbawa";
case TR: return "örnekler";
case UK: return "прикладів";
case VI: return "ví dụ";
case ZH: return "例子";
		}
	}
}
