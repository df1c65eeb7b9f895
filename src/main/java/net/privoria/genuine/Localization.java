/*
 * Lists the supported localizations, each with a code serial, an English and a French name, and a
 * capitalization flag. Static helpers map a localization to a locale tag and to right-to-left or
 * ANSI support. searchCode and searchCodeOrEN resolve text codes through match, which compares
 * codes ignoring case. translate gives the English name for every target except FR.
 */
package net.privoria.genuine;

import net.privoria.genuine.translation.ITranslation;

/**
 * List of all supported localizations.
 */
public enum Localization
	implements IWithSerial, ITranslation
{
	/**
	 * The optional fourth argument set to true marks a language whose names are not capitalized;
	 * the three-argument constructor passes false.
	 */
	AF("af", "afar (Qafar)", "afar (Qafar)"),
	AM("am", "amharic", "amharic", true),
	AR("ar", "arabic", "arabe", true),
	BE("be", "belarusian", "biélorusse"),
	BG("bg", "bulgarian", "bulgare"),
	CA("ca", "catalan", "catalan"),
	CS("cs", "czech", "tchèque"),
	DA("da", "danish", "danois"),
	DE("de", "german", "allemand"),
	EL("el", "greek", "grec"),
	EN("en", "english", "anglais"),
	ES("es", "spanish", "espagnol"),
	ET("et", "estonian", "estonien"),
	FA("fa", "persian", "persan", true),
	FI("fi", "finnish", "finnois"),
	FR("fr", "french", "français"),
	GA("ga", "irish", "irlandais"),
	HI("hi", "hindi", "hindi", true),
	HR("hr", "croatian", "croate"),
	HU("hu", "hungarian", "hongrois"),
	IN("in", "indonesian", "indonésien"),
	IS("is", "icelandic", "islandais"),
	IT("it", "italian", "italien"),
	IW("iw", "hebrew", "hébreu", true),
	JA("ja", "japanese", "japonais", true),
	KO("ko", "korean", "coréen", true),
	LT("lt", "lithuanian", "lithuanien"),
	LV("lv", "latvian", "letton"),
	MK("mk", "macedonian", "macédonien"),
	MS("ms", "malay", "malais"),
	MT("mt", "maltese", "maltais"),
	NL("nl", "dutch", "néerlandais"),
	NO("no", "norwegian", "norvégien"),
	PL("pl", "polish", "polonais"),
	PT("pt", "portuguese", "portugais"),
	RO("ro", "romanian", "roumain"),
	RU("ru", "russian", "russe"),
	SK("sk", "slovak", "slovaque"),
	SL("sl", "slovenian", "slovène"),
	SQ("sq", "albanian", "albanais"),
	SR("sr", "serbian", "serbe"),
	SV("sv", "swedish", "suédois"),
	SW("sw", "swahili", "swahili", true),
	TH("th", "thai", "thaï", true),
	TL("tl", "tagalog", "tagalog", true),
	TR("tr", "turkish", "turc"),
	UK("uk", "ukrainian", "ukrainien"),
	VI("vi", "vietnamese", "vietnamien"),
	ZH("zh", "chinese", "chinois", true);

	public static final String US_LOCALE_TAG = "en" + "_" + "US";
	public static final String FR_LOCALE_TAG = "fr" + "_" + "FR";

	/**
	 * Only FR maps to fr_FR. Every other value, null included, falls through to en_US.
	 */
	public static final String getLocaleTag(Localization localization)
	{
		if(localization == Localization.FR)
			return Localization.FR_LOCALE_TAG;

		return Localization.US_LOCALE_TAG;
	}

	/**
	 * Only AR and IW answer true here. Null and every other entry, including ones flagged against
	 * capitalization, answer false.
	 */
	public static boolean isRightToLeft(Localization localization)
	{
		if(localization == null)
			return false;

		switch(localization)
		{
		case AR:
		case IW:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Only the sixteen listed codes answer true, and null answers false.
	 */
	public static boolean isSupportANSI(Localization localization)
	{
		if(localization == null)
			return false;

		switch(localization)
		{
		case AF:
		case CA:
		case DA:
		case DE:
		case EN:
		case ES:
		case FI:
		case FR:
		case GA:
		case IS:
		case IT:
		case NL:
		case NO:
		case PT:
		case SQ:
		case SV:
			return true;
		default:
			return false;
		}
	}


	/**
	 * The serial holds the two-letter code that match compares against.
	 */
	private final Serial serial;
	private final String en;
	private final String fr;
	private final boolean noCapitalization;

	private Localization(String code, String en, String fr, boolean noCapitalization)
	{
		this.serial = new Serial(code);
		this.en = en;
		this.fr = fr;
		this.noCapitalization = noCapitalization;
	}

	private Localization(String code, String en, String fr)
	{
		this(code, en, fr, false);
	}


	/**
	 * Scans values() in declaration order and returns the first entry whose code equals the text,
	 * ignoring case. For example, "FR" and "fr" both return FR. Null or an unknown code gives
	 * null.
	 */
	public static Localization searchCode(String code)
	{
		if(code == null)
			return null;

		for(Localization localization : Localization.values())
		{
			if(localization.match(code))
				return localization;
		}

		return null;
	}

	/**
	 * Tries the whole code, then the part before the first underscore, then falls back to EN. For
	 * example, "fr_CA" misses on the whole text and its prefix "fr" gives FR. "xx_YY" ends at EN.
	 * "_fr" has its underscore at index 0, so the prefix step is skipped and EN results.
	 */
	public static Localization searchCodeOrEN(String code)
	{
		if(code == null)
			return Localization.EN;

		Localization localization = null;

		if(localization == null)
			localization = Localization.searchCode(code);

		if(localization == null)
		{
			int index = code.indexOf('_');
			if(index > 0)
			{
				localization = Localization.searchCode(code.substring(0, index));
			}
		}

		if(localization == null)
			localization = Localization.EN;

		return localization;
	}


	@Override
	public Serial getSerial()
	{
		return this.serial;
	}

	/**
	 * Switching on a null localization throws NullPointerException, so callers must pass a value.
	 * Every target except FR gets the English name.
	 */
	@Override
	public String translate(Localization localization)
	{
		switch(localization)
		{
		case EN:
			return this.en;
		case FR:
			return this.fr;
		}

		return this.en;
	}

	/**
	 * Reads as true unless the entry was declared with the no-capitalization flag, such as AR or
	 * JA.
	 */
	public final boolean canCapitalize()
	{
		return ! this.noCapitalization;
	}


	/**
	 * Null never matches. Otherwise the code must equal the serial's code, ignoring case.
	 */
	protected boolean match(String code)
	{
		if(code == null)
			return false;

		if(code.equalsIgnoreCase(this.getSerial().getCode()))
			return true;

		return false;
	}
}
