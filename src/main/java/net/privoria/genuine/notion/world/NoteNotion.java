/*
 * Supplies localized words for the concept of a note. Two anonymous ITranslation objects map each
 * Localization constant to a singular or a plural string, and the instance methods hand out those
 * shared objects along with a fixed French gender. A static initializer passes one NoteNotion to
 * Notion.fromWorld and keeps the result in INSTANCE. Static initializers run from top to bottom,
 * so both tables exist before that call.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class NoteNotion implements INotion {

	/**
	 * The field is final and has no initializer, so the compiler requires the static block further
	 * down to assign it exactly once.
	 */
	public static final Notion INSTANCE;

	/**
	 * This object is shared by every NoteNotion through singular(). The switch expression has no
	 * default branch, so it must name every Localization constant or the class will not compile. A
	 * null localization makes the switch throw NullPointerException.
	 */
	private static final ITranslation SINGULAR = new ITranslation()
	{
		@Override
		public String translate(Localization localization)
		{
			return
			switch(localization)
			{
			case AF -> "noot";
			case AM -> "ማስታወሻ";
			case AR -> "ملحوظة";
			case BE -> "нататка";
			case BG -> "Забележка";
			case CA -> "nota";
			case CS -> "Poznámka";
			case DA -> "Bemærk";
			case DE -> "Notiz";
			case EL -> "Σημείωση";
			case EN -> "note";
			case ES -> "nota";
			case ET -> "Märge";
			case FA -> "توجه داشته باشید";
			case FI -> "Huomautus";
			case FR -> "note";
			case GA -> "Nóta";
			case HI -> "टिप्पणी";
			case HR -> "Bilješka";
			case HU -> "jegyzet";
			case IN -> "catatan";
			case IS -> "Athugið";
			case IT -> "Nota";
			case IW -> "הערה";
			case JA -> "注記";
			case KO -> "메모";
			case LT -> "PASTABA";
			case LV -> "Piezīme";
			case MK -> "Забелешка";
			case MS -> "Nota";
			case MT -> "Nota";
			case NL -> "opmerking";
			case NO -> "Merk";
			case PL -> "notatka";
			case PT -> "observação";
			case RO -> "Notă";
			case RU -> "примечание";
			case SK -> "Poznámka";
			case SL -> "Opomba";
			case SQ -> "shënim";
			case SR -> "Белешка";
			case SV -> "notera";
			case SW -> "Kumbuka";
			case TH -> "บันทึก";
			case TL -> "tandaan";
			case TR -> "Not";
			case UK -> "Примітка";
			case VI -> "ghi chú";
			case ZH -> "笔记";
			};
		}
	};

	@Override
	public ITranslation singular() {
		// Every call returns the same static object, not a new translation.
		return SINGULAR;
	}

	/**
	 * This is the plural counterpart of SINGULAR, with the same exhaustive switch and the same
	 * null behaviour. Some locales return the same text as the singular, for example HU "jegyzet",
	 * IN "catatan", VI "ghi chú" and ZH "笔记". For those locales the returned string cannot tell
	 * the two forms apart.
	 */
	private static final ITranslation PLURAL = new ITranslation()
	{
		@Override
		public String translate(Localization localization)
		{
			return
			switch(localization)
			{
			case AF -> "note";
			case AM -> "ማስታወሻዎች";
			case AR -> "ملحوظات";
			case BE -> "ноты";
			case BG -> "бележки";
			case CA -> "notes";
			case CS -> "Poznámky";
			case DA -> "Noter";
			case DE -> "Anmerkungen";
			case EL -> "σημειώσεις";
			case EN -> "notes";
			case ES -> "notas";
			case ET -> "märkused";
			case FA -> "یادداشت";
			case FI -> "muistiinpanot";
			case FR -> "notes";
			case GA -> "lámhaigh";
			case HI -> "टिप्पणियाँ";
			case HR -> "bilješke";
			case HU -> "jegyzet";
			case IN -> "catatan";
			case IS -> "Athugasemdir";
			case IT -> "Appunti";
			case IW -> "הערות";
			case JA -> "ノート";
			case KO -> "노트";
			case LT -> "Pastabos";
			case LV -> "piezīmes";
			case MK -> "белешки";
			case MS -> "nota";
			case MT -> "noti";
			case NL -> "aantekeningen";
			case NO -> "Merknader";
			case PL -> "notatki";
			case PT -> "notas";
			case RO -> "note";
			case RU -> "примечания";
			case SK -> "poznámky";
			case SL -> "opombe";
			case SQ -> "dërrmohen";
			case SR -> "белешке";
			case SV -> "anteckningar";
			case SW -> "Vidokezo";
			case TH -> "หมายเหตุ";
			case TL -> "Mga Tala";
			case TR -> "notlar";
			case UK -> "нотатки";
			case VI -> "ghi chú";
			case ZH -> "笔记";
			};
		}
	};

	// Built after the translations so that they are set when the notion is registered
	static {
		INSTANCE = Notion.fromWorld(new NoteNotion());
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender()
	{
		// The gender is fixed whatever Localization a caller later translates with: French "note"
		// is feminine.
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial()
	{
		// A null return means this notion has no FRSpecial value, so any caller that reads it has
		// to handle null.
		return null;
	}
}
