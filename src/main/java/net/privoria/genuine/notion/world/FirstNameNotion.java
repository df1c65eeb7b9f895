/*
 * Supplies the localized noun for a person's first name as one shared Notion. INSTANCE wraps a
 * FirstNameNotion through Notion.fromWorld, and its singular() returns one static ITranslation
 * that maps each Localization to a string. No plural form is given, and the French gender is fixed
 * as masculine.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class FirstNameNotion implements INotion {

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		// No plural translation exists here, so callers of plural() receive null and must handle
		// that case.
		return null;
	}
	
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(final Localization localization) {
			// The text is chosen by switching on the Localization constant. Any constant without
			// its own case falls to default and gets the English text, so a newly added
			// Localization value still gets a result instead of failing.
			return switch(localization) {
				case AF -> "eerste naam";
				case AM -> "የመጀመሪያ ስም";
				case AR -> "الأسم الأول";
				case BE -> "імя";
				case BG -> "малко име";
				case CA -> "primer nom";
				case CS -> "křestní jméno";
				case DA -> "fornavn";
				case DE -> "vorname";
				case EL -> "όνομα";
				case EN -> "first name";
				case ES -> "primer nombre";
				case ET -> "eesnimi";
				case FA -> "نام";
				case FI -> "etunimi";
				case FR -> "prénom";
				case GA -> "chéadainm";
				case HI -> "नाम";
				case HR -> "ime";
				case HU -> "keresztnév";
				case IN -> "nama kecil";
				case IS -> "fornafn";
				case IT -> "conome";
				case IW -> "שם פרטי";
				case JA -> "ファーストネーム";
				case KO -> "이름";
				case LT -> "vardas";
				case LV -> "vārds";
				case MK -> "име";
				case MS -> "nama pertama";
				case MT -> "ewwel isem";
				case NL -> "voornaam";
				case NO -> "fornavn";
				case PL -> "imię";
				case PT -> "primeiro nome";
				case RO -> "prenume";
				case RU -> "имя";
				case SK -> "krstné meno";
				case SL -> "ime";
				case SQ -> "emër";
				case SR -> "име";
				case SV -> "förnamn";
				case SW -> "jina la kwanza";
				case TH -> "ชื่อแรก";
				case TL -> "pangalan";
				case TR -> "ad";
				case UK -> "ім'я";
				case VI -> "tên riêng";
				case ZH -> "名字";
				default -> "first name";
			};
		}
		
	};

	/**
	 * Static fields initialize in textual order, so SINGULAR is already set when this object is
	 * built and passed to Notion.fromWorld. Moving this line above SINGULAR would let singular()
	 * return null during that call.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new FirstNameNotion());

	@Override
	public FRGender getFRGender() {
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
		
}
