/*
 * Supplies the word for duration in each supported Localization as one fixed translation table. It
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

public class DurationNotion implements INotion {
	
	//----------------------------------------------------------------------------------
	private static final ITranslation SINGULAR = new ITranslation() {

		public String translate(Localization localization) {
			// Some entries are multi-word phrases, for example "czas trwania" for PL and "khoảng
			// thời gian" for VI, so callers should not assume a single token.
			switch(localization) {
			case AF: return "duur";
			case AM: return "ቆይታ";
			case AR: return "مدة";
			case BE: return "працягласць";
			case BG: return "продължителност";
			case CA: return "durada";
			case CS: return "doba trvání";
			case DA: return "varighed";
			case DE: return "Dauer";
			case EL: return "διάρκεια";
			case EN: return "duration";
			case ES: return "duración";
			case ET: return "kestus";
			case FA: return "مدت زمان";
			case FI: return "kesto";
			case FR: return "durée";
			case GA: return "fadfhad";
			case HI: return "अवधि";
			case HR: return "trajanje";
			case HU: return "időtartam";
			case IN: return "durasi";
			case IS: return "lengd";
			case IT: return "durata";
			case IW:return "מֶשֶׁך";
			case JA: return "間隔";
			case KO: return "지속";
			case LT: return "Trukmė";
			case LV: return "ilgums";
			case MK: return "времетраење";
			case MS: return "tempoh";
			case MT: return "Tul";
			case NL: return "duur";
			case NO: return "varighet";
			case PL: return "czas trwania";
			case PT: return "duração";
			case RO: return "durată";
			case RU: return "продолжительность";
			case SK: return "trvanie";
			case SL: return "trajanje";
			case SQ: return "kohëzgjatje";
			case SR: return "трајање";
			case SV: return "varaktighet";
			case SW: return "muda";
			case TH: return "ระยะเวลา";
			case TL: return "tagal";
			case TR: return "süre";
			case UK: return "тривалість";
			case VI: return "khoảng thời gian";
			case ZH: return "期间";
			}
			// Reached for a non-null constant without a case, since there is no default branch; a
			// null argument throws NullPointerException at the switch instead.
			return "duration"; 
		}
		
	};
	
	public ITranslation singular() {
	
		return SINGULAR;
	
	}
	
	//----------------------------------------------------------------------------------
	public ITranslation plural() {
	
		// Callers must check for null before translating a plural.
		return null;
	
	}
	
	//----------------------------------------------------------------------------------
	public FRGender getFRGender() {
		
		return FRGender.FEMININE;
		
	}
	
	//----------------------------------------------------------------------------------
	public FRSpecial getFRSpecial() {
		
		// Always null here, as in the distance notion.
		return null;
		
	}
	
	//----------------------------------------------------------------------------------
	public static final Notion INSTANCE = Notion.fromWorld(new DurationNotion());

}
