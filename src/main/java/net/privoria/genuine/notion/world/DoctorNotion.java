/*
 * Supplies the words for doctor in each supported Localization through two fixed translation
 * tables, one singular and one plural. It also registers one instance of itself as a shared Notion
 * through Notion.fromWorld. Both tables follow the same pattern: a switch over the Localization
 * constants, with an English fallback after it. Callers pick the form by calling singular() or
 * plural() and then translate. The French gender is fixed as masculine, and getFRSpecial() returns
 * null.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class DoctorNotion implements INotion {
	
	//----------------------------------------------------------------------------------
	private static final ITranslation SINGULAR = new ITranslation() {

		public String translate(Localization localization) {
			// A null Localization makes this switch throw NullPointerException;
			// translate(Localization.DE) here returns "Arzt", while the plural table gives
			// "Ärzte".
			switch(localization) {
			case AF: return "dokter";
			case AM: return "ሐኪም";
			case AR: return "طبيب";
			case BE: return "доктар";
			case BG: return "лекар";
			case CA: return "metge";
			case CS: return "doktor";
			case DA: return "læge";
			case DE: return "Arzt";
			case EL: return "γιατρός";
			case EN: return "doctor";
			case ES: return "doctor";
			case ET: return "arst";
			case FA: return "پزشک";
			case FI: return "lääkäri";
			case FR: return "médecin";
			case GA: return "dochtúir";
			case HI: return "चिकित्सक";
			case HR: return "liječnik";
			case HU: return "orvos";
			case IN: return "dokter";
			case IS: return "Læknir";
			case IT: return "medico";
			case IW:return "דוֹקטוֹר";
			case JA: return "医者";
			case KO: return "의사";
			case LT: return "gydytojas";
			case LV: return "ārsts";
			case MK: return "лекар";
			case MS: return "doktor";
			case MT: return "tabib";
			case NL: return "arts";
			case NO: return "doktor";
			case PL: return "lekarz";
			case PT: return "doutor";
			case RO: return "doctor";
			case RU: return "врач";
			case SK: return "lekár";
			case SL: return "zdravnik";
			case SQ: return "mjekoj";
			case SR: return "лекар";
			case SV: return "läkare";
			case SW: return "Daktari";
			case TH: return "หมอ";
			case TL: return "DOKTOR";
			case TR: return "doktor";
			case UK: return "лікар";
			case VI: return "bác sĩ";
			case ZH: return "医生";
			}
			// Reached for any constant without a case, because the switch has no default.
			return "doctor"; 
		}
		
	};
	
	public ITranslation singular() {
	
		return SINGULAR;
	
	}
	
	//----------------------------------------------------------------------------------
	private static final ITranslation PLURAL = new ITranslation() {

		public String translate(Localization localization) {
			// The listed cases match the singular table's, so a constant that falls through there
			// also falls through here, to "doctors".
			switch(localization) {
			case AF: return "dokters";
			case AM: return "ሐኪሞች";
			case AR: return "الأطباء";
			case BE: return "лекары";
			case BG: return "лекари";
			case CA: return "metges";
			case CS: return "lékaři";
			case DA: return "Læger";
			case DE: return "Ärzte";
			case EL: return "γιατροί";
			case EN: return "doctors";
			case ES: return "doctores";
			case ET: return "arstid";
			case FA: return "پزشک";
			case FI: return "lääkärit";
			case FR: return "médecins";
			case GA: return "dochtúirí";
			case HI: return "डॉक्टरों";
			case HR: return "liječnici";
			case HU: return "orvosok";
			case IN: return "Dokter";
			case IS: return "Læknar";
			case IT: return "medici";
			case IW:return "רופאים";
			case JA: return "医師";
			case KO: return "의사들";
			case LT: return "Gydytojai";
			case LV: return "ārsti";
			case MK: return "лекари";
			case MS: return "doktor";
			case MT: return "tobba";
			case NL: return "artsen";
			case NO: return "Leger";
			case PL: return "lekarze";
			case PT: return "médicos";
			case RO: return "medici";
			case RU: return "врачи";
			case SK: return "lekári";
			case SL: return "zdravniki";
			case SQ: return "mjekë";
			case SR: return "лекари";
			case SV: return "läkare";
			case SW: return "Madaktari";
			case TH: return "แพทย์";
			case TL: return "mga doktor";
			case TR: return "doktor";
			case UK: return "лікарі";
			case VI: return "nhiều bác sĩ";
			case ZH: return "医生";
			}
			return "doctors"; 
		}
		
	};
	
	public ITranslation plural() {
	
		// Returns the same shared object on every call, and never null, unlike the plural() of the
		// distance and duration notions.
		return PLURAL;
	
	}
	
	//----------------------------------------------------------------------------------
	public FRGender getFRGender() {
		
		return FRGender.MASCULINE;
		
	}
	
	//----------------------------------------------------------------------------------
	public FRSpecial getFRSpecial() {
		
		// Always null here, so callers must handle a null FRSpecial.
		return null;
		
	}
	
	//----------------------------------------------------------------------------------
	public static final Notion INSTANCE = Notion.fromWorld(new DoctorNotion());

}
