/*
 * Supplies localized words for the concept of a numeric code, in the singular only. One anonymous
 * ITranslation maps Localization constants to strings, and unlisted constants fall back to
 * English. plural() returns null. A static block registers an instance through Notion.fromWorld
 * into INSTANCE after the translation field is set.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class NumericCodeNotion implements INotion {

	public static final Notion INSTANCE;

	/**
	 * Unlike the other shown tables, this switch has a default branch. A new Localization constant
	 * therefore still compiles and gets the fallback text instead of forcing a new case.
	 */
	private static final ITranslation SINGULAR = new ITranslation()
	{
		@Override
		public String translate(Localization localization)
		{
			return switch(localization)
			{
			case AF -> "numeriese kode";
			case AM -> "ቁጥራዊ ኮድ";
			case AR -> "رمز رقمي";
			case BE -> "лікавы код";
			case BG -> "цифров код";
			case CA -> "codi";
			case CS -> "číselný kód";
			case DA -> "numeriske kode";
			case DE -> "Zahlencode";
			case EL -> "αριθμητικό κωδικό";
			case EN -> "numeric code";
			case ES -> "código numérico";
			case ET -> "kood";
			case FA -> "رمز عددی";
			case FI -> "koodi";
			case FR -> "code numérique";
			case GA -> "cód uimhriúil";
			case HI -> "न्यूमेरिक कोड";
			case HR -> "numerički kod";
			case HU -> "számkód";
			case IN -> "kode angka";
			case IS -> "tölustafir númer";
			case IT -> "codice numerico";
			case IW -> "קוד מספרים";
			case JA -> "数値コード";
			case KO -> "숫자 코드";
			case LT -> "skaitmeninis kodas";
			case LV -> "ciparu kods";
			case MK -> "нумерички код";
			case MS -> "kod angka";
			case MT -> "kodiċi numerika";
			case NL -> "cijfercode";
			case NO -> "numerisk kode";
			case PL -> "kod numeryczny";
			case PT -> "código numérico";
			case RO -> "codul numeric";
			case RU -> "числовой код";
			case SK -> "číselný kód";
			case SL -> "številčne kode";
			case SQ -> "Kodi numerik";
			case SR -> "нумерички код";
			case SV -> "sifferkod";
			case SW -> "msimbo wa namba";
			case TH -> "รหัสตัวเลข";
			case TL -> "numeric code";
			case TR -> "sayısal kod";
			case UK -> "числовий код";
			case VI -> "mã số";
			case ZH -> "数字代码";
			// This branch is reached only by constants not named above. TL already maps to the
			// same English string explicitly.
			default -> "numeric code";
			};
		}
	};

	// Built after the translation so that it is set when the notion is registered
	static {
		INSTANCE = Notion.fromWorld(new NumericCodeNotion());
	}

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		// No plural table exists, so callers must check the returned value for null before calling
		// translate on it.
		return null;
	}

	@Override
	public FRGender getFRGender()
	{
		// The gender is fixed as masculine, following French "code numérique".
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial()
	{
		// A null return means no FRSpecial value applies to this notion.
		return null;
	}
}
