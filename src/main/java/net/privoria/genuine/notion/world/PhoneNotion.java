/*
 * Supplies the "phone" notion: a localized singular noun picked per Localization, a masculine
 * French gender, and no plural or French special form. When the class is initialized, a new
 * PhoneNotion is passed to Notion.fromWorld, and the returned Notion is kept in INSTANCE for
 * callers.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PhoneNotion implements INotion {

	/**
	 * Assigned exactly once, by the static block, because the field is final.
	 */
	public static final Notion INSTANCE;

	/**
	 * Stateless, so one anonymous instance serves every singular() call.
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// Passing null here throws NullPointerException, as any switch on an enum value does.
			switch (localization) {
				case AF: return "foon";
				case AM: return "ስልክ";
				case AR: return "هاتف";
				case BE: return "тэлефон";
				case BG: return "телефон";
				case CA: return "telèfon";
				case CS: return "telefon";
				case DA: return "telefon";
				case DE: return "telefon";
				case EL: return "τηλέφωνο";
				case EN: return "phone";
				case ES: return "teléfono";
				case ET: return "telefon";
				case FA: return "تلفن";
				case FI: return "puhelin";
				case FR: return "téléphone";
				case GA: return "fón";
				case HI: return "फ़ोन";
				case HR: return "telefon";
				case HU: return "telefon";
				case IN: return "telepon";
				case IS: return "síminn";
				case IT: return "telefono";
				case IW: return "טלפון";
				case JA: return "電話";
				case KO: return "전화";
				case LT: return "telefonas";
				case LV: return "telefons";
				case MK: return "телефон";
				case MS: return "telefon";
				case MT: return "telefon";
				case NL: return "telefoon";
				case NO: return "telefon";
				case PL: return "telefon";
				case PT: return "telefone";
				case RO: return "telefon";
				case RU: return "Телефон";
				case SK: return "telefón";
				case SL: return "telefon";
				case SQ: return "telefon";
				case SR: return "телефон";
				case SV: return "telefon";
				case SW: return "simu";
				case TH: return "โทรศัพท์";
				case TL: return "telepono";
				case TR: return "telefon";
				case UK: return "телефон";
				case VI: return "điện thoại";
				case ZH: return "电话";
			}
			// Any Localization constant without a case above falls through to the English word,
			// for example a constant missing from this switch.
			return "phone";
		}
	};

	// Registered only once SINGULAR is set
	static {
		// Kept after SINGULAR because static fields and blocks initialize in source order.
		INSTANCE = Notion.fromWorld(new PhoneNotion());
	}

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		// No plural translation is supplied, so this returns null.
		return null;
	}

	@Override
	public FRGender getFRGender() {
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// No French special form is defined, and null is returned.
		return null;
	}
}
