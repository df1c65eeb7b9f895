/*
 * Supplies the "person" notion: a localized singular noun picked per Localization, with a feminine
 * French gender and no plural or French special form. Class initialization hands a new
 * PersonNotion to Notion.fromWorld, and callers reach the result through INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PersonNotion implements INotion {

	/**
	 * Final and assigned only in the static block below, so it is fixed once, when the class is
	 * first initialized.
	 */
	public static final Notion INSTANCE;

	/**
	 * One stateless anonymous translation, shared by every call to singular().
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// A null localization makes this enum switch throw NullPointerException before any
			// case is tried.
			switch (localization) {
				case AF: return "persoon";
				case AM: return "ሰው";
				case AR: return "شخص";
				case BE: return "чалавек";
				case BG: return "човек";
				case CA: return "persona";
				case CS: return "osoba";
				case DA: return "person";
				case DE: return "Person";
				case EL: return "πρόσωπο";
				case EN: return "person";
				case ES: return "persona";
				case ET: return "isik";
				case FA: return "شخص";
				case FI: return "henkilö";
				case FR: return "personne";
				case GA: return "duine";
				case HI: return "व्यक्ति";
				case HR: return "osoba";
				case HU: return "személy";
				case IN: return "orang";
				case IS: return "maður";
				case IT: return "persona";
				case IW: return "אדם";
				case JA: return "人";
				case KO: return "사람";
				case LT: return "žmogus";
				case LV: return "persona";
				case MK: return "лице";
				case MS: return "orang";
				case MT: return "persuna";
				case NL: return "persoon";
				case NO: return "person";
				case PL: return "osoba";
				case PT: return "pessoa";
				case RO: return "persoană";
				case RU: return "человек";
				case SK: return "človek";
				case SL: return "oseba";
				case SQ: return "person";
				case SR: return "лице";
				case SV: return "person";
				case SW: return "mtu";
				case TH: return "คน";
				case TL: return "tao";
				case TR: return "kişi";
				case UK: return "людина";
				case VI: return "người";
				case ZH: return "人";
			}
			// Reached for any Localization constant that has no case above, so those locales get
			// the English word.
			return "person";
		}
	};

	// Registered only once SINGULAR is set
	static {
		// Java runs static initializers in textual order, so this block must stay below the
		// SINGULAR declaration.
		INSTANCE = Notion.fromWorld(new PersonNotion());
	}

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		// No plural translation is given here, and callers get null.
		return null;
	}

	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// Returns null because no French special form is defined for this notion.
		return null;
	}
}
