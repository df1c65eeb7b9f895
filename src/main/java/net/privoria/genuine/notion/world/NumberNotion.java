/*
 * Supplies localized words for the concept of a number. A singular table and a plural table are
 * each built as an anonymous ITranslation that switches on Localization, and they are returned
 * unchanged by singular() and plural(). A static block registers one NumberNotion through
 * Notion.fromWorld and stores the resulting Notion in INSTANCE. The tables are declared above that
 * block, so they are initialized before the registration call runs.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class NumberNotion implements INotion {

	/**
	 * This final field is left unassigned at its declaration and is set only in the static block,
	 * after both translation fields.
	 */
	public static final Notion INSTANCE;

	/**
	 * The singular strings come from a switch expression with no default branch, so adding a
	 * Localization constant breaks compilation until a case is written here. Passing null throws
	 * NullPointerException.
	 */
	private static final ITranslation SINGULAR = new ITranslation()
	{
		@Override
		public String translate(Localization localization)
		{
			return
			switch(localization)
			{
			case AF -> "nommer";
			case AM -> "ቁጥር";
			case AR -> "رقم";
			case BE -> "нумар";
			case BG -> "номер";
			case CA -> "nombre";
			case CS -> "číslo";
			case DA -> "nummer";
			case DE -> "Nummer";
			case EL -> "αριθμός";
			case EN -> "number";
			case ES -> "número";
			case ET -> "arv";
			case FA -> "عدد";
			case FI -> "määrä";
			case FR -> "nombre";
			case GA -> "uimhir a chur ar";
			case HI -> "संख्या";
			case HR -> "broj";
			case HU -> "szám";
			case IN -> "nomor";
			case IS -> "Númer";
			case IT -> "numero";
			case IW -> "מספר";
			case JA -> "番号";
			case KO -> "숫자";
			case LT -> "numeris";
			case LV -> "skaitlis";
			case MK -> "број";
			case MS -> "nombor";
			case MT -> "numru";
			case NL -> "nummer";
			case NO -> "Antall";
			case PL -> "numer";
			case PT -> "número";
			case RO -> "număr";
			case RU -> "число";
			case SK -> "počet";
			case SL -> "številka";
			case SQ -> "numër";
			case SR -> "број";
			case SV -> "siffra";
			case SW -> "nambari";
			case TH -> "ตัวเลข";
			case TL -> "bilang";
			case TR -> "sayı";
			case UK -> "число";
			case VI -> "con số";
			case ZH -> "数字";
			};
		}
	};

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	/**
	 * This plural table uses the same exhaustive switch. Several entries repeat the singular text:
	 * KO "숫자", TH "ตัวเลข", ZH "数字", MS "nombor", SK "počet" and SQ "numër". For those locales,
	 * plural() and singular() yield identical strings.
	 */
	private static final ITranslation PLURAL = new ITranslation()
	{
		@Override
		public String translate(Localization localization)
		{
			return
			switch(localization)
			{
			case AF -> "nommers";
			case AM -> "ቁጥሮች";
			case AR -> "أعداد";
			case BE -> "нумары";
			case BG -> "числа";
			case CA -> "números";
			case CS -> "čísla";
			case DA -> "tal";
			case DE -> "Zahlen";
			case EL -> "αριθμώ";
			case EN -> "numbers";
			case ES -> "números";
			case ET -> "numbrid";
			case FA -> "شماره";
			case FI -> "lukumäärä";
			case FR -> "Nombres";
			case GA -> "buntáiste";
			case HI -> "नंबर";
			case HR -> "brojevi";
			case HU -> "szám";
			case IN -> "angka";
			case IS -> "númer";
			case IT -> "numeri";
			case IW -> "מספרים";
			case JA -> "数字";
			case KO -> "숫자";
			case LT -> "Skaičiai";
			case LV -> "skaits";
			case MK -> "броеви";
			case MS -> "nombor";
			case MT -> "numri";
			case NL -> "cijfers";
			case NO -> "tall";
			case PL -> "liczby";
			case PT -> "números";
			case RO -> "numere";
			case RU -> "числа";
			case SK -> "počet";
			case SL -> "številke";
			case SQ -> "numër";
			case SR -> "бројеви";
			case SV -> "tal";
			case SW -> "Nambari";
			case TH -> "ตัวเลข";
			case TL -> "numero";
			case TR -> "sayılar";
			case UK -> "чисельність";
			case VI -> "số";
			case ZH -> "数字";
			};
		}
	};

	// Built after the translations so that they are set when the notion is registered
	static {
		INSTANCE = Notion.fromWorld(new NumberNotion());
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender()
	{
		// The French gender is hard-coded as masculine, matching French "nombre", and does not
		// depend on any argument.
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial()
	{
		// There is no FRSpecial value for this notion, so null is returned and callers have to
		// handle it.
		return null;
	}
}
