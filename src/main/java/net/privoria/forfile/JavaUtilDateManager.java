/*
 * Turns dates into locale-dependent text and back with java.util.Calendar and SimpleDateFormat,
 * reads and changes date fields, measures differences and builds the date settings screen. Text
 * conversion runs through convert and then define, which resolves the locale once per locale tag
 * and picks a cache map for each precision. On a cache miss, create and createInternal take a
 * platform, ISO or CustomDate pattern and rewrite it with add, remove and replace. One non-lenient
 * GregorianCalendar, built by setTimeZone, backs every field operation and lends its time zone to
 * each new format. Settings and time zone changes set localeTagCache to null, so the next define
 * call rebuilds every cached format.
 */
package net.privoria.forfile;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.date.CustomDate;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.DayOfWeekType;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.MonthType;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.date.YearType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.number.INumberManager;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.BooleanField;

/**
 * Formats are cached per precision in separate maps, one for each combination of year style, month
 * style and date versus time-only text; all of them are valid only for the locale tag that filled
 * them.
 */
public class JavaUtilDateManager extends DateManager implements ISettings {

	/**
	 * Label shown for the ISO choice in the custom format list; getTranslation returns it instead
	 * of a pattern.
	 */
	public static final ITranslation ISO_FORMAT = new LiteralTranslation("ISO");

	/**
	 * Week-number formatter used by convert; it uses the default locale and time zone, not the
	 * resolved locale or the calendar's zone.
	 */
	private static final SimpleDateFormat WEEK_OF_YEAR = new SimpleDateFormat("w");

	/**
	 * Monday to Sunday of the first week of 2018, at local midnight; getDayName and getDayShort
	 * format them to get weekday names for indexes 0 to 6.
	 */
	private static final Date MONDAY = new GregorianCalendar(2018, 0, 1).getTime();
	private static final Date TUESDAY = new GregorianCalendar(2018, 0, 2).getTime();
	private static final Date WEDNESDAY = new GregorianCalendar(2018, 0, 3).getTime();
	private static final Date THURSDAY = new GregorianCalendar(2018, 0, 4).getTime();
	private static final Date FRIDAY = new GregorianCalendar(2018, 0, 5).getTime();
	private static final Date SATURDAY = new GregorianCalendar(2018, 0, 6).getTime();
	private static final Date SUNDAY = new GregorianCalendar(2018, 0, 7).getTime();

	/**
	 * Scratch dates reused by getDifference; their values only matter during one call.
	 */
	final Date dateA = new Date();
	final Date dateB = new Date();

	/**
	 * Scratch calendars shared by the DAY branch of getDifference and by
	 * getDurationRelativeTranslation; each use resets their zone and time first.
	 */
	private final GregorianCalendar dayOne;
	private final GregorianCalendar dayTwo;

	/**
	 * Format caches keyed by DatePrecision; define picks one map from fullText, year type and
	 * month type, and clears them all when the locale tag changes.
	 */
	private final Map dateFormats;
	private final Map hourFormats;

	private final Map dateTwoDigitsYearFormats;
	private final Map dateFourDigitsYearFormats;
	private final Map hourTwoDigitsYearFormats;
	private final Map hourFourDigitsYearFormats;

	private final Map dateNoYearFormats;
	private final Map hourNoYearFormats;

	private final Map dateShortMonthFormats;
	private final Map dateTwoDigitsYearShortMonthFormats;
	private final Map dateFourDigitsYearShortMonthFormats;

	private final Map dateFullMonthFormats;
	private final Map dateTwoDigitsYearFullMonthFormats;
	private final Map dateFourDigitsYearFullMonthFormats;

	private final Map dateNoYearShortMonthFormats;
	private final Map dateNoYearFullMonthFormats;

	/**
	 * Non-lenient calendar in the chosen zone, replaced by setTimeZone. Field methods load their
	 * Date into it first, and an out-of-range field makes getTimeInMillis throw
	 * IllegalArgumentException, which callers turn into false or a fallback.
	 */
	private GregorianCalendar calendar;

	private Locale[] availableLocales;

	/**
	 * Weekday formatters that define rebuilds for the locale found from the tag, not the
	 * CustomDate locale; convertDayOfWeek, getDayName and getDayShort read them, so define must
	 * run first.
	 */
	private SimpleDateFormat dayOfWeekShortFormat;
	private SimpleDateFormat dayOfWeekFullFormat;
	private SimpleDateFormat dayOfWeekOneFormat;
	private SimpleDateFormat dayOfWeekTwoFormat;

	/**
	 * Locale tag the caches were built for; it is package-visible so settings code can set it to
	 * null and force define to rebuild. define compares it by reference.
	 */
	String localeTagCache = null;
	private Locale localeCache = null;
	/**
	 * Separator that addMilliSeconds places between seconds and milliseconds; it is '.' under a
	 * custom date format.
	 */
	private char decimaleSeparatorCache;
	/**
	 * Whether the first full-text format created since the last locale change uses 'H'; it stays
	 * null until then, and is24HoursFormatCache reads null as true.
	 */
	private Boolean is24HourFormatCache;
	/**
	 * Set by define when the resolved locale prints as "zh_HK"; createInternal then keeps the day
	 * field in MONTH formats.
	 */
	private boolean ZH_HK_LOCALE = false;
	/**
	 * True when the locale tag starts with "fr": it forces 24-hour patterns and makes convert put
	 * " S" before the week number.
	 */
	private boolean frCache;
	/**
	 * Month names for getMonthName; US symbols while a custom date format is active.
	 */
	private DateFormatSymbols dateFormatSymbolsCache;

	public JavaUtilDateManager() {
		super();
		// The calendar must exist before any other member runs, because create and every field
		// method read it; null selects the default zone.
		this.setTimeZone(null);
		this.dayOne = new GregorianCalendar();
		this.dayTwo = new GregorianCalendar();
		this.dateFormats = new HashMap();
		this.hourFormats = new HashMap();
		this.dateTwoDigitsYearFormats = new HashMap();
		this.dateFourDigitsYearFormats = new HashMap();
		this.hourTwoDigitsYearFormats = new HashMap();
		this.hourFourDigitsYearFormats = new HashMap();
		this.dateNoYearFormats = new HashMap();
		this.hourNoYearFormats = new HashMap();
		this.dateShortMonthFormats = new HashMap();
		this.dateTwoDigitsYearShortMonthFormats = new HashMap();
		this.dateFourDigitsYearShortMonthFormats = new HashMap();
		this.dateFullMonthFormats = new HashMap();
		this.dateTwoDigitsYearFullMonthFormats = new HashMap();
		this.dateFourDigitsYearFullMonthFormats = new HashMap();
		this.dateNoYearShortMonthFormats = new HashMap();
		this.dateNoYearFullMonthFormats = new HashMap();
	}

	/**
	 * Strips leading and trailing spaces, commas and dots (see isWhite) left after create deletes
	 * pattern parts, so ", d MMMM y" becomes "d MMMM y". Null stays null.
	 */
	protected static String trim(final String s) {
		if (s == null) {
			return null;
		}
		final StringBuilder sb = new StringBuilder(s);
		while (sb.length() > 0 && isWhite(sb.charAt(0))) {
			sb.deleteCharAt(0);
		}
		while (sb.length() > 0 && isWhite(sb.charAt(sb.length() - 1))) {
			sb.setLength(sb.length() - 1);
		}
		return sb.toString();
	}

	protected static boolean isWhite(final char c) {
		switch (c) {
			case ' ':
			case ',':
			case '.':
			{
				return true;
			}
			default:
			{
				return false;
			}
		}
	}

	protected Locale[] defineAvailableLocales() {
		if (this.availableLocales == null) {
			this.availableLocales = Locale.getAvailableLocales();
		}
		return this.availableLocales;
	}

	protected Calendar getCalendar() {
		return this.calendar;
	}

	/**
	 * Formats the date, then can append the week of year and put the weekday in front. With an
	 * English short date "3/12/20", week 11 and a SHORT weekday: "3/12/20" becomes "3/12/20 W11",
	 * then "Thu 3/12/20 W11". A null date gives null. If there is no format but a week or weekday
	 * applies, the text is built from those alone.
	 */
	@Override
	public String convert(final String localeTag, final DatePrecision precision, final Date date, final boolean fullText, final boolean addWeekOfYear, final DayOfWeekType dayOfWeekType, final YearType yearType, final MonthType monthType) {
		if (date == null) {
			return null;
		}
		String result = null;
		final SimpleDateFormat format = this.define(localeTag, precision, fullText, yearType, monthType);
		if (format != null) {
			result = format.format(date);
		}
		// The week number is added only to date text (not fullText) and only at precisions greater
		// than MONTH.
		if (!fullText && addWeekOfYear && precision.isGreater(DatePrecision.MONTH)) {
			final String w = JavaUtilDateManager.WEEK_OF_YEAR.format(date);
			if (w != null) {
				if (result == null) {
					result = "";
				}
				result += this.frCache ? " S" : " W";
				result += w;
			}
		}
		if (precision.isGreater(DatePrecision.MONTH)) {
			final String day = this.convertDayOfWeek(date, dayOfWeekType);
			if (day != null) {
				if (result == null) {
					result = ForString.capitalizeFirst(day);
				}
				else {
					// The weekday is capitalized and put before the date, with a space between
					// them.
					result = ForString.capitalizeFirst(day) + ' ' + result;
				}
			}
		}
		return result;
	}

	/**
	 * Picks the weekday formatter for the type; NONE and null give null. The ONE and TWO
	 * formatters use five or six 'E's, which SimpleDateFormat formats as the full name, so the
	 * text is cut to its first one or two characters: "Monday" becomes "M" or "Mo".
	 */
	protected String convertDayOfWeek(final Date date, final DayOfWeekType dayOfWeekType) {
		if (dayOfWeekType == null) {
			return null;
		}
		if (dayOfWeekType == DayOfWeekType.NONE) {
			return null;
		}
		SimpleDateFormat format;
		switch (dayOfWeekType) {
			case ONE: {
				format = this.dayOfWeekOneFormat;
				break;
			}
			case TWO: {
				format = this.dayOfWeekTwoFormat;
				break;
			}
			case SHORT: {
				format = this.dayOfWeekShortFormat;
				break;
			}
			case FULL: {
				format = this.dayOfWeekFullFormat;
				break;
			}
			default: {
				format = this.dayOfWeekShortFormat;
				break;
			}
		}
		String d = format.format(date);
		switch (dayOfWeekType) {
			case ONE: {
				if (d != null && d.length() > 1) {
					d = d.substring(0, 1);
					break;
				}
				break;
			}
			case TWO: {
				if (d != null && d.length() > 2) {
					d = d.substring(0, 2);
					break;
				}
				break;
			}
			case SHORT: {
				break;
			}
		}
		return d;
	}

	/**
	 * Parses with the format define returns for the default year and month styles; a missing
	 * format or a ParseException gives null instead of an exception.
	 */
	@Override
	public Date convert(final String localeTag, final DatePrecision precision, final String text, final boolean fullText) {
		final SimpleDateFormat format = this.define(localeTag, precision, fullText, null, null);
		if (format == null) {
			return null;
		}
		try {
			return format.parse(text);
		}
		catch (ParseException ex) {
			return null;
		}
	}

	/**
	 * Compares the tag with Locale.toString() of each available locale, so tags match in the
	 * underscore form such as "en_US"; an unmatched tag falls back to the default locale, then to
	 * English.
	 */
	protected Locale findLocaleOrEN(final String localeTag) {
		for (final Locale locale : this.defineAvailableLocales()) {
			if (ForString.equals(locale.toString(), localeTag)) {
				return locale;
			}
		}
		if (Locale.getDefault() != null) {
			return Locale.getDefault();
		}
		return Locale.ENGLISH;
	}

	/**
	 * Returns the cached format for a request and builds it on a miss. A null month type counts as
	 * NONE and a null year type as DEFAULT; together they choose the map, and precision is the key
	 * inside it. Returns null when createInternal has no format for the precision, such as a
	 * full-text DAY.
	 */
	protected SimpleDateFormat define(final String localeTag, final DatePrecision precision, final boolean fullText, final YearType yearType, final MonthType monthType) {
		MonthType myMonthType = monthType;
		if (monthType == null) {
			myMonthType = MonthType.NONE;
		}
		YearType myYearType = yearType;
		if (yearType == null) {
			myYearType = YearType.DEFAULT;
		}
		// Reference comparison: a different String object with the same text, or a cache reset to
		// null, rebuilds the locale state. A CustomDate found for the tag wins; otherwise the
		// saved custom format setting is used.
		if (localeTag != this.localeTagCache) {
			CustomDate customDate = null;
			if (customDate == null) {
				final CustomDate fromLocale = CustomDate.getCustomDate(localeTag);
				if (fromLocale != null) {
					customDate = fromLocale;
				}
			}
			if (customDate == null) {
				final Long settingI = this.getCustomFormatSetting().getLong();
				if (settingI != null) {
					// The setting stores the CustomDate index plus one, so that 0 or null can mean
					// the regional format; a stored 3 selects index 2.
					final CustomDate fromSetting = CustomDate.getCustomDate(-1 + (int) (long) settingI);
					if (fromSetting != null) {
						customDate = fromSetting;
					}
				}
			}
			final Locale locale = this.findLocaleOrEN(localeTag);
			Locale locale2 = null;
			if (customDate != null) {
				locale2 = customDate.getLocale();
			}
			// Without a custom format the found locale is used and the zh_HK flag is recomputed;
			// with one, the flag keeps its earlier value.
			if (locale2 == null) {
				locale2 = locale;
				this.ZH_HK_LOCALE = false;
				if (locale2 != null && ForString.equals(locale2.toString(), "zh_HK")) {
					this.ZH_HK_LOCALE = true;
				}
			}
			this.localeTagCache = localeTag;
			this.localeCache = locale2;
			// Custom formats use fixed patterns, so their symbols and decimal separator follow US
			// conventions instead of the locale.
			if (customDate != null) {
				this.dateFormatSymbolsCache = DateFormatSymbols.getInstance(Locale.US);
				this.decimaleSeparatorCache = '.';
			}
			else {
				this.dateFormatSymbolsCache = DateFormatSymbols.getInstance(locale2);
				this.decimaleSeparatorCache = DecimalFormatSymbols.getInstance(locale2).getDecimalSeparator();
			}
			// Reset so the next full-text format recomputes it. Every cached format is dropped
			// here because each was built for the old locale.
			this.is24HourFormatCache = null;
			this.frCache = localeTag.startsWith("fr");
			this.dateFormats.clear();
			this.hourFormats.clear();
			this.dateTwoDigitsYearFormats.clear();
			this.dateFourDigitsYearFormats.clear();
			this.hourTwoDigitsYearFormats.clear();
			this.hourFourDigitsYearFormats.clear();
			this.dateNoYearFormats.clear();
			this.hourNoYearFormats.clear();
			this.dateShortMonthFormats.clear();
			this.dateTwoDigitsYearShortMonthFormats.clear();
			this.dateFourDigitsYearShortMonthFormats.clear();
			this.dateFullMonthFormats.clear();
			this.dateTwoDigitsYearFullMonthFormats.clear();
			this.dateFourDigitsYearFullMonthFormats.clear();
			this.dateNoYearShortMonthFormats.clear();
			this.dateNoYearFullMonthFormats.clear();
			this.dayOfWeekShortFormat = new SimpleDateFormat("E", locale);
			this.dayOfWeekFullFormat = new SimpleDateFormat("EEEE", locale);
			this.dayOfWeekOneFormat = new SimpleDateFormat("EEEEE", locale);
			this.dayOfWeekTwoFormat = new SimpleDateFormat("EEEEEE", locale);
		}
		// The map chosen below decides where the format is cached; full-text (time-only) maps
		// ignore the month type because those patterns have no month.
		final Locale locale3 = this.localeCache;
		Map map;
		if (fullText) {
			switch (myYearType) {
				case FOUR: {
					map = this.hourFourDigitsYearFormats;
					break;
				}
				case NONE: {
					map = this.hourNoYearFormats;
					break;
				}
				case TWO: {
					map = this.hourTwoDigitsYearFormats;
					break;
				}
				default: {
					map = this.hourFormats;
					break;
				}
			}
		}
		else {
			switch (myYearType) {
				case FOUR: {
					switch (myMonthType) {
						case SHORT: {
							map = this.dateFourDigitsYearShortMonthFormats;
							break;
						}
						case FULL: {
							map = this.dateFourDigitsYearFullMonthFormats;
							break;
						}
						default: {
							map = this.dateFourDigitsYearFormats;
							break;
						}
					}
					break;
				}
				case NONE: {
					switch (myMonthType) {
						case SHORT: {
							map = this.dateNoYearShortMonthFormats;
							break;
						}
						case FULL: {
							map = this.dateNoYearFullMonthFormats;
							break;
						}
						default: {
							map = this.dateNoYearFormats;
							break;
						}
					}
					break;
				}
				case TWO: {
					switch (myMonthType) {
						case SHORT: {
							map = this.dateTwoDigitsYearShortMonthFormats;
							break;
						}
						case FULL: {
							map = this.dateTwoDigitsYearFullMonthFormats;
							break;
						}
						default: {
							map = this.dateTwoDigitsYearFormats;
							break;
						}
					}
					break;
				}
				default: {
					switch (myMonthType) {
						case SHORT: {
							map = this.dateShortMonthFormats;
							break;
						}
						case FULL: {
							map = this.dateFullMonthFormats;
							break;
						}
						default: {
							map = this.dateFormats;
							break;
						}
					}
					break;
				}
			}
		}
		// A new format is post-processed before caching, so cached formats already follow the
		// French and force-24h rules; a change to that setting takes effect only after
		// localeTagCache is cleared.
		SimpleDateFormat format = (SimpleDateFormat) map.get(precision);
		if (format == null) {
			format = this.create(locale3, precision, fullText, myYearType, myMonthType);
			if (format == null) {
				return null;
			}
			// Switches to 24-hour text by turning 'h' into 'H' and deleting every 'a' marker:
			// "h:mm a" becomes "H:mm " and then goes through ForString.trim.
			if (this.frCache || this.getForce24hSetting().getBoolean()) {
				this.setPattern(format, ForString.trim(this.getPattern(format).replace('h', 'H').replace("a", "")));
			}
			// Only the first full-text format built after a locale change sets the flag, after the
			// 24-hour rewrite, so usesAmPm sees the final pattern.
			if (fullText && this.is24HourFormatCache == null) {
				// 72 is 'H', the 24-hour pattern letter
				if (this.getPattern(format).indexOf(72) >= 0) {
					this.is24HourFormatCache = true;
				}
				else {
					this.is24HourFormatCache = false;
				}
			}
			map.put(precision, format);
		}
		return format;
	}

	/**
	 * Reports 24-hour unless a full-text format showed otherwise; null, meaning none has been
	 * built yet, counts as 24-hour.
	 */
	protected boolean is24HoursFormatCache() {
		if (this.is24HourFormatCache == null) {
			return true;
		}
		return this.is24HourFormatCache;
	}

	/**
	 * Builds the base pattern, gives it the calendar's time zone, then rewrites the year part and
	 * after it the month part, both as plain pattern text.
	 */
	protected SimpleDateFormat create(final Locale locale, final DatePrecision precision, final boolean fullText, final YearType yearType, final MonthType monthType) {
		final SimpleDateFormat result = this.createInternal(locale, precision, fullText, monthType);
		if (result != null) {
			if (this.calendar.getTimeZone() != null) {
				result.setTimeZone(this.calendar.getTimeZone());
			}
			YearType myYearType = yearType;
			if (myYearType == null) {
				myYearType = YearType.DEFAULT;
			}
			// FOUR widens "yy" or "y" to "yyyy" ("M/d/yy" becomes "M/d/yyyy"); TWO narrows the
			// year to "yy"; DEFAULT keeps the locale's choice.
			switch (myYearType) {
				case FOUR: {
					final String current = this.getPattern(result);
					String pattern;
					if (current.contains("yyyy")) {
						pattern = current;
					}
					else if (current.contains("yy")) {
						pattern = current.replace("yy", "yyyy");
					}
					else if (current.contains("y")) {
						pattern = current.replace("y", "yyyy");
					}
					else {
						pattern = current;
					}
					this.setPattern(result, pattern);
					break;
				}
				case TWO: {
					final String current = this.getPattern(result);
					String pattern;
					if (current.contains("yyyy")) {
						pattern = current.replace("yyyy", "yy");
					}
					else if (current.contains("yy")) {
						pattern = current;
					}
					else if (current.contains("y")) {
						pattern = current.replace("y", "yy");
					}
					else {
						pattern = current;
					}
					this.setPattern(result, pattern);
					break;
				}
				// Deletes the year with a slash or dash before it, then any 'y' left: "M/d/yy"
				// becomes "M/dy", then "M/d".
				case NONE: {
					this.setPattern(result, this.getPattern(result).replace("/y", "").replace("-y", "").replace("y", ""));
					break;
				}
			}
			// With a named month, the weekday (four to six 'E's) is dropped and the month run is
			// resized: SHORT turns "MMMM", "MM" or "M" into "MMM", and FULL turns them into
			// "MMMM". Replacing "M" replaces every 'M' in the pattern.
			if (monthType == MonthType.SHORT || monthType == MonthType.FULL) {
				String pattern = this.getPattern(result);
				pattern = pattern.replace("EEEEEE", "");
				pattern = pattern.replace("EEEEE", "");
				pattern = pattern.replace("EEEE", "");
				switch (monthType) {
					case SHORT: {
						if (pattern.contains("MMMM")) {
							pattern = pattern.replace("MMMM", "MMM");
							break;
						}
						if (pattern.contains("MMM")) {
							break;
						}
						if (pattern.contains("MM")) {
							pattern = pattern.replace("MM", "MMM");
							break;
						}
						if (pattern.contains("M")) {
							pattern = pattern.replace("M", "MMM");
							break;
						}
						break;
					}
					case FULL: {
						if (pattern.contains("MMMM")) {
							break;
						}
						if (pattern.contains("MMM")) {
							pattern = pattern.replace("MMM", "MMMM");
							break;
						}
						if (pattern.contains("MM")) {
							pattern = pattern.replace("MM", "MMMM");
							break;
						}
						if (pattern.contains("M")) {
							pattern = pattern.replace("M", "MMMM");
							break;
						}
						break;
					}
				}
				// Cleans separators the deletions left: "EEEE, d. MMMM y" becomes ", d. MMMM y",
				// then ", d MMMM y", and trim drops the leading ", " to give "d MMMM y".
				pattern = pattern.replace(". ", " ");
				pattern = pattern.replace("..", ".");
				pattern = ForString.trim(trim(pattern));
				this.setPattern(result, pattern);
			}
		}
		return result;
	}

	/**
	 * Chooses the platform style and trims the pattern to the precision. The month type maps to
	 * DateFormat FULL (0) for FULL, MEDIUM (2) for SHORT and SHORT (3) otherwise. fullText means
	 * time of day only, so YEAR, MONTH and DAY give null there; a null precision counts as
	 * MILLISECOND.
	 */
	protected SimpleDateFormat createInternal(final Locale locale, DatePrecision temporalPrecision, final boolean fullText, final MonthType monthType) {
		if (temporalPrecision == null) {
			temporalPrecision = DatePrecision.MILLISECOND;
		}
		MonthType myMonthType = monthType;
		if (myMonthType == null) {
			myMonthType = MonthType.NONE;
		}
		int monthStyle;
		switch (myMonthType) {
			case SHORT: {
				monthStyle = 2;
				break;
			}
			case FULL: {
				monthStyle = 0;
				break;
			}
			default: {
				monthStyle = 3;
				break;
			}
		}
		if (fullText) {
			switch (temporalPrecision) {
				default: {
					return null;
				}
				case YEAR:
				case MONTH:
				case DAY: {
					return null;
				}
				case HOUR: {
					// Short time with the minutes replaced by the literal "00", so any time in the
					// hour prints as, for example, "10:00 AM".
					final SimpleDateFormat result = (SimpleDateFormat) this.getTimeInstance(3, locale).clone();
					this.setPattern(result, this.replace(this.getPattern(result), 'm', "00"));
					return result;
				}
				case MINUTE: {
					return (SimpleDateFormat) this.getTimeInstance(3, locale).clone();
				}
				// SECOND and MILLISECOND start from the MEDIUM time style; addSeconds inserts ":s"
				// only when the pattern has no 's'.
				case SECOND: {
					final SimpleDateFormat result = (SimpleDateFormat) this.getTimeInstance(2, locale).clone();
					this.addSeconds(result);
					return result;
				}
				case MILLISECOND: {
					final SimpleDateFormat result = (SimpleDateFormat) this.getTimeInstance(2, locale).clone();
					this.addSeconds(result);
					this.addMilliSeconds(result);
					return result;
				}
			}
		}
		else {
			switch (temporalPrecision) {
				default: {
					return null;
				}
				case YEAR: {
					// YEAR text is always a bare four-digit year, with no locale, custom or ISO
					// pattern.
					return new SimpleDateFormat("yyyy");
				}
				case MONTH: {
					final SimpleDateFormat result = (SimpleDateFormat) this.getDateInstance(monthStyle, locale).clone();
					// MONTH precision drops the day: "M/d/yy" becomes "M/yy" (see remove). zh_HK
					// patterns keep their day field.
					if (!this.ZH_HK_LOCALE) {
						this.setPattern(result, this.remove(this.getPattern(result), 'd'));
					}
					this.removeSeconds(result);
					return result;
				}
				case DAY: {
					final SimpleDateFormat result = (SimpleDateFormat) this.getDateInstance(monthStyle, locale).clone();
					this.removeSeconds(result);
					return result;
				}
				case HOUR: {
					// HOUR uses the short time style with the minutes fixed to "00"; removeSeconds
					// changes nothing when there is no 's'.
					final SimpleDateFormat result = (SimpleDateFormat) this.getDateTimeInstance(monthStyle, 3, locale).clone();
					this.setPattern(result, this.replace(this.getPattern(result), 'm', "00"));
					this.removeSeconds(result);
					return result;
				}
				case MINUTE: {
					final SimpleDateFormat result = (SimpleDateFormat) this.getDateTimeInstance(monthStyle, 3, locale).clone();
					this.removeSeconds(result);
					return result;
				}
				case SECOND: {
					final SimpleDateFormat result = (SimpleDateFormat) this.getDateTimeInstance(monthStyle, 2, locale).clone();
					this.addSeconds(result);
					return result;
				}
				case MILLISECOND: {
					final SimpleDateFormat result = (SimpleDateFormat) this.getDateTimeInstance(monthStyle, 2, locale).clone();
					this.addSeconds(result);
					this.addMilliSeconds(result);
					return result;
				}
			}
		}
	}

	/**
	 * Inserts ":s" after the last 'm', so "H:mm" becomes "H:mm:s"; a pattern that already has an
	 * 's' is left alone.
	 */
	protected void addSeconds(final SimpleDateFormat format) {
		this.setPattern(format, this.add(this.getPattern(format), 'm', ':', "s"));
	}

	protected void removeSeconds(final SimpleDateFormat format) {
		this.setPattern(format, this.remove(this.getPattern(format), 's'));
	}

	/**
	 * Inserts the locale's decimal separator and "SSS" after the last 's': with '.', "h:mm:ss a"
	 * becomes "h:mm:ss.SSS a".
	 */
	protected void addMilliSeconds(final SimpleDateFormat format) {
		this.setPattern(format, this.add(this.getPattern(format), 's', this.decimaleSeparatorCache, "SSS"));
	}

	/**
	 * Deletes the span from the first to the last occurrence of the letter, together with one
	 * neighbouring separator: the character before the span, or the one after it when the span
	 * starts the pattern. A trailing '.' is dropped too. "dd.MM.yyyy" without 'd' gives "MM.yyyy";
	 * "h:mm:ss a" without 's' gives "h:mm a". A letter that does not occur changes nothing.
	 */
	protected String remove(final String item, final char remove) {
		int begin = -1;
		int end = -1;
		for (int i = 0; i < item.length(); ++i) {
			if (item.charAt(i) == remove) {
				if (begin == -1) {
					begin = i;
					end = i;
				}
				else {
					end = i;
				}
			}
		}
		if (begin == -1) {
			return item;
		}
		if (begin == 0) {
			++end;
		}
		else {
			--begin;
		}
		begin = Math.max(begin, 0);
		end = Math.min(end, item.length() - 1);
		int lastIndex = item.length() - 1;
		if (item.charAt(lastIndex) == '.') {
			--lastIndex;
		}
		String result = item.substring(0, begin);
		if (end + 1 < lastIndex + 1) {
			result = result + item.substring(end + 1, lastIndex + 1);
		}
		return result;
	}

	/**
	 * Inserts the separator and value after the last occurrence of afterAdd; if that letter is
	 * absent, the value is appended after a space. Text that already contains the value comes back
	 * unchanged, so repeated calls add nothing more.
	 */
	protected String add(final String item, final char afterAdd, final char toAdd, final String value) {
		if (item.contains(value)) {
			return item;
		}
		for (int i = item.length() - 1; i >= 0; --i) {
			if (item.charAt(i) == afterAdd) {
				return item.substring(0, i + 1) + toAdd + value + item.substring(i + 1);
			}
		}
		return item + " " + value;
	}

	/**
	 * Overwrites two characters, starting at the first toReplace, with value, so a whole "mm" run
	 * is replaced: "h:mm a" becomes "h:00 a". If value already occurs, nothing changes.
	 */
	protected String replace(final String item, final char toReplace, final String value) {
		if (item.contains(value)) {
			return item;
		}
		for (int i = 0; i < item.length(); ++i) {
			if (item.charAt(i) == toReplace) {
				String result = item.substring(0, i) + value;
				// Close to the end the tail is dropped: "H:m" becomes "H:00".
				if (i + 2 < item.length()) {
					result += item.substring(i + 2);
				}
				return result;
			}
		}
		return item;
	}

	@Override
	public Date getCurrentDate() {
		return java.util.Calendar.getInstance().getTime();
	}

	/**
	 * Compares only day of month, then hour, minute, second and millisecond. It returns true when
	 * dateA's position in its month is strictly earlier than dateB's and false when they are
	 * equal; the year and month branches use it to tell whether the last month or year is
	 * complete.
	 */
	protected boolean isDayBefore(final Date dateA, final Date dateB) {
		int temp = this.getValue(dateA, DateItem.DAY_OF_MONTH) - this.getValue(dateB, DateItem.DAY_OF_MONTH);
		if (temp > 0) {
			return false;
		}
		if (temp < 0) {
			return true;
		}
		temp = this.getValue(dateA, DateItem.HOUR_OF_DAY) - this.getValue(dateB, DateItem.HOUR_OF_DAY);
		if (temp > 0) {
			return false;
		}
		if (temp < 0) {
			return true;
		}
		temp = this.getValue(dateA, DateItem.MINUTE) - this.getValue(dateB, DateItem.MINUTE);
		if (temp > 0) {
			return false;
		}
		if (temp < 0) {
			return true;
		}
		temp = this.getValue(dateA, DateItem.SECOND) - this.getValue(dateB, DateItem.SECOND);
		if (temp > 0) {
			return false;
		}
		if (temp < 0) {
			return true;
		}
		temp = this.getValue(dateA, DateItem.MILLISECOND) - this.getValue(dateB, DateItem.MILLISECOND);
		if (temp > 0) {
			return false;
		}
		if (temp < 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns startP minus endP in units of asPrecision, truncated, so the result is positive when
	 * startP is later. Both dates are first truncated to DatePrecision.getMinimum of their
	 * precisions. The later one goes into dateA and the earlier into dateB, so the arithmetic
	 * below works on a non-negative span, and the sign is restored at the end.
	 */
	@Override
	public long getDifference(final PreciseDate startP, final PreciseDate endP, final DatePrecision asPrecision) {
		// True when startP is earlier than endP; the operands are then swapped and the result
		// negated.
		boolean endBeforeStart = false;
		if (startP.getTime() < endP.getTime()) {
			endBeforeStart = true;
		}
		final DatePrecision preciseSmallest = DatePrecision.getMinimum(startP.getPrecision(), endP.getPrecision());
		this.dateA.setTime(this.getAbsoluteTime(startP, preciseSmallest));
		this.dateB.setTime(this.getAbsoluteTime(endP, preciseSmallest));
		if (!endBeforeStart) {
			this.dateA.setTime(this.getAbsoluteTime(startP, preciseSmallest));
			this.dateB.setTime(this.getAbsoluteTime(endP, preciseSmallest));
		}
		else {
			this.dateA.setTime(this.getAbsoluteTime(endP, preciseSmallest));
			this.dateB.setTime(this.getAbsoluteTime(startP, preciseSmallest));
		}
		final long totalDiff = this.dateA.getTime() - this.dateB.getTime();
		long result;
		// Whole years: the year difference, minus one when dateA's month, or its day and time
		// within the same month, is before dateB's. 2020-03-10 against 2018-05-01 gives 2 - 1 = 1.
		if (asPrecision == DatePrecision.YEAR) {
			int year = this.getValue(this.dateA, DateItem.YEAR) - this.getValue(this.dateB, DateItem.YEAR);
			if (this.getValue(this.dateA, DateItem.MONTH) < this.getValue(this.dateB, DateItem.MONTH) || (this.getValue(this.dateA, DateItem.MONTH) == this.getValue(this.dateB, DateItem.MONTH) && this.isDayBefore(this.dateA, this.dateB))) {
				--year;
			}
			result = year;
		}
		else if (asPrecision == DatePrecision.MONTH) {
			final int year = this.getValue(this.dateA, DateItem.YEAR) - this.getValue(this.dateB, DateItem.YEAR);
			int month = this.getValue(this.dateA, DateItem.MONTH) - this.getValue(this.dateB, DateItem.MONTH);
			if (this.isDayBefore(this.dateA, this.dateB)) {
				--month;
			}
			result = month + year * 12;
		}
		else if (asPrecision == DatePrecision.DAY && totalDiff < ForDate.getDaysTime(365L) * YEARS_DIFFERENCE_MAXIMUM) {
			this.dayOne.setTimeZone(this.calendar.getTimeZone());
			this.dayTwo.setTimeZone(this.calendar.getTimeZone());
			this.dayOne.setTime(this.dateA);
			this.dayTwo.setTime(this.dateB);
			if (this.dayOne.get(1) == this.dayTwo.get(1)) {
				result = this.dayOne.get(6) - this.dayTwo.get(6);
			}
			else {
				// Across years, dayOne steps back one year at a time and adds the length of each
				// year it reaches. 2021-01-05 (day 5) against 2020-12-30 (day 365 of the leap year
				// 2020): one step adds 366, giving 366 - 365 + 5 = 6 days.
				int dayOfYears = 0;
				final int dayOfYearsOne = this.dayOne.get(6);
				final int yearTwo = this.dayTwo.get(1);
				while (this.dayOne.get(1) > yearTwo) {
					this.dayOne.add(1, -1);
					dayOfYears += this.dayOne.getActualMaximum(6);
				}
				result = dayOfYears - this.dayTwo.get(6) + dayOfYearsOne;
			}
		}
		else {
			// Millisecond fallback: the cases fall through, so each precision divides by every
			// factor below it. For HOUR, 90,000,000 / 60 / 60 / 1000 = 25. MONTH uses an average
			// month of 30.436833333 days, and MILLISECOND matches no case, so the result stays in
			// milliseconds.
			double fresult = totalDiff;
			switch (asPrecision) {
				case YEAR: {
					fresult /= 12.0;
				}
				case MONTH: {
					fresult /= 30.436833333;
				}
				case DAY: {
					fresult /= 24.0;
				}
				case HOUR: {
					fresult /= 60.0;
				}
				case MINUTE: {
					fresult /= 60.0;
				}
				case SECOND: {
					fresult /= 1000.0;
					break;
				}
			}
			result = (long) fresult;
		}
		return endBeforeStart ? (-result) : result;
	}

	/**
	 * Reads a field in the calendar's zone. Months come back as 1 to 12, and the 12-hour HOUR
	 * turns 0 into 12, so 00:30 reads as HOUR 12.
	 */
	@Override
	public int getValue(final Date date, final DateItem item) {
		final Calendar c = this.getCalendar();
		c.setTimeInMillis(date.getTime());
		int result = c.get(this.getCalendarItem(item));
		if (item == DateItem.MONTH) {
			++result;
		}
		else {
			if (item == DateItem.HOUR && result == 0) {
				result = 12;
			}
		}
		return result;
	}

	/**
	 * Writes one field in place, undoing getValue's conventions (month 1-12 to 0-11, HOUR 12 to
	 * 0). Negative values, and 0 for month or day of month, are refused. The non-lenient calendar
	 * rejects impossible results such as day 31 in February; the method then returns false and
	 * leaves the date untouched.
	 */
	@Override
	public boolean setValue(final Date date, final DateItem item, int value) {
		final Calendar c = this.getCalendar();
		c.setTimeInMillis(date.getTime());
		if (value < 0) {
			return false;
		}
		switch (item) {
			case MONTH:
			case DAY_OF_MONTH:
			{
				if (value == 0) {
					return false;
				}
			}
		}
		if (item == DateItem.MONTH) {
			--value;
		}
		else {
			if (item == DateItem.HOUR && value == 12) {
				value = 0;
			}
		}
		c.set(this.getCalendarItem(item), value);
		// Setting the year on the zero date also sets the hour of day to 0, so the result falls on
		// local midnight even where epoch zero is not midnight in the calendar's zone.
		if (date.getTime() == 0L && item == DateItem.YEAR) {
			c.set(11, 0);
		}
		try {
			date.setTime(c.getTimeInMillis());
			return true;
		}
		catch (IllegalArgumentException e) {
			return false;
		}
	}

	/**
	 * Sets year, 1-based month and day together and keeps the time of day; returns false when the
	 * non-lenient calendar rejects the combination, such as 2021-02-29.
	 */
	protected boolean setValues(final Date date, final int year, final int month, final int day) {
		final Calendar c = this.getCalendar();
		c.setTimeInMillis(date.getTime());
		c.set(year, month - 1, day);
		try {
			date.setTime(c.getTimeInMillis());
			return true;
		}
		catch (IllegalArgumentException e) {
			return false;
		}
	}

	/**
	 * Truncates a date to the start of its unit. MINUTE and SECOND cut the raw milliseconds; YEAR,
	 * MONTH, DAY and HOUR go through the calendar and fall through, so YEAR also resets month, day
	 * and hour. 10:30:15.250 at HOUR gives 10:00:00.000. If the calendar rejects the result, the
	 * untruncated time is returned.
	 */
	@Override
	public final long getAbsoluteTime(final Date date, final DatePrecision absolutePrecision) {
		long result = date.getTime();
		switch (absolutePrecision) {
			case MINUTE: {
				result /= 60000L;
				result *= 60000L;
				break;
			}
			case SECOND: {
				result /= 1000L;
				result *= 1000L;
				break;
			}
			case MILLISECOND: {
				break;
			}
			default: {
				final Calendar c = this.getCalendar();
				c.setTimeInMillis(result);
				switch (absolutePrecision) {
					case YEAR: {
						c.set(2, 0);
					}
					case MONTH: {
						c.set(5, 1);
					}
					case DAY: {
						c.set(11, 0);
					}
					case HOUR: {
						// Minutes, seconds and milliseconds are cleared only when the local time
						// is not already a whole multiple of one hour.
						if ((result + c.getTimeZone().getOffset(result)) % 3600000L != 0L) {
							c.set(12, 0);
							c.set(13, 0);
							c.set(14, 0);
							break;
						}
						break;
					}
				}
				try {
					result = c.getTimeInMillis();
					break;
				}
				catch (IllegalArgumentException e) {
					result = date.getTime();
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Adds to one field and keeps the time of day. When a YEAR or MONTH addition is rejected and
	 * the day of month is 29 or more, it retries from the original date moved back one, two and
	 * then three days, so a day the target month lacks can shift to one it has. If every try
	 * fails, the date is left unchanged.
	 */
	@Override
	public void addValue(final Date date, final DateItem item, final int value) {
		final int calendarItem = this.getCalendarItem(item);
		final long initialTimeInMs = date.getTime();
		this.getCalendar().setTimeInMillis(initialTimeInMs);
		if (this.addValueInternal(date, calendarItem, value)) {
			return;
		}
		if (calendarItem == 1 || calendarItem == 2) {
			final Calendar c = this.getCalendar();
			c.setTimeInMillis(initialTimeInMs);
			if (c.get(5) >= 29) {
				c.add(5, -1);
				if (this.addValueInternal(date, calendarItem, value)) {
					return;
				}
				c.setTimeInMillis(initialTimeInMs);
				c.add(5, -2);
				if (this.addValueInternal(date, calendarItem, value)) {
					return;
				}
				c.setTimeInMillis(initialTimeInMs);
				c.add(5, -3);
				if (this.addValueInternal(date, calendarItem, value)) {}
			}
		}
	}

	/**
	 * Adds on the shared calendar, whose time the caller has set, and copies the result into date
	 * only when the calendar accepts it.
	 */
	protected boolean addValueInternal(final Date date, final int calendarItem, final int value) {
		this.getCalendar().add(calendarItem, value);
		try {
			date.setTime(this.calendar.getTimeInMillis());
			return true;
		}
		catch (IllegalArgumentException e) {
			return false;
		}
	}

	/**
	 * Moves the date one calendar day and keeps the local clock time: 24 hours minus the change in
	 * daylight saving offset (Calendar field 16). If the offset goes from 0 to 3,600,000 ms, the
	 * date moves 23 hours.
	 */
	public void addOneDay(final Date date) {
		final long initialTimeInMs = date.getTime();
		final Calendar calendar = this.getCalendar();
		calendar.setTimeInMillis(initialTimeInMs);
		final int offset1BeforeInMs = calendar.get(16);
		calendar.add(5, 1);
		final int offset1AfterInMs = calendar.get(16);
		long millisecondsDate = initialTimeInMs + ForDate.getDaysTime(1L);
		millisecondsDate = millisecondsDate - offset1AfterInMs + offset1BeforeInMs;
		if (offset1AfterInMs != offset1BeforeInMs) {
			final long dateDiff = (millisecondsDate - initialTimeInMs) / 1000L / 60L / 60L;
		}
		date.setTime(millisecondsDate);
	}

	/**
	 * Moves to the calendar's first day of week within the same week and keeps the time of day.
	 */
	@Override
	public void setFirstDayOfWeekBefore(final Date date) {
		final Calendar c = this.getCalendar();
		c.setTimeInMillis(date.getTime());
		c.set(7, c.getFirstDayOfWeek());
		date.setTime(c.getTimeInMillis());
	}

	@Override
	public int getFirstDayOfWeek() {
		return this.getDayIndex(this.getCalendar().getFirstDayOfWeek());
	}

	@Override
	public int getDayOfWeek(final Date date) {
		final Calendar c = this.getCalendar();
		c.setTimeInMillis(date.getTime());
		return this.getDayIndex(c.get(7));
	}

	/**
	 * Converts Calendar day numbers (SUNDAY = 1 to SATURDAY = 7) to a Monday-based index, Monday 0
	 * through Sunday 6; anything else gives -1. getDayName and getDayShort use the same index.
	 */
	protected int getDayIndex(final int day) {
		switch (day) {
			case 1: {
				return 6;
			}
			case 2: {
				return 0;
			}
			case 3: {
				return 1;
			}
			case 4: {
				return 2;
			}
			case 5: {
				return 3;
			}
			case 6: {
				return 4;
			}
			case 7: {
				return 5;
			}
			default: {
				return -1;
			}
		}
	}

	/**
	 * define is called only to load the locale's DateFormatSymbols. month is 0-based (0 = January)
	 * because it indexes the symbol arrays directly; NONE gives null.
	 */
	@Override
	public ITranslation getMonthName(final String localeTag, final int month, final MonthType monthType) {
		this.define(localeTag, DatePrecision.MILLISECOND, false, null, null);
		switch (monthType) {
			case SHORT: {
				return new LiteralTranslation(this.dateFormatSymbolsCache.getShortMonths()[month]);
			}
			case FULL: {
				return new LiteralTranslation(this.dateFormatSymbolsCache.getMonths()[month]);
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * Maps a Monday-based index (0 = Monday, 6 = Sunday, as getDayIndex returns) to a fixed 2018
	 * date and formats its full weekday name with the formatter define just prepared.
	 */
	@Override
	public ITranslation getDayName(final String localeTag, final int day) {
		this.define(localeTag, DatePrecision.MILLISECOND, false, null, null);
		Date date = null;
		switch (day) {
			case 0: {
				date = JavaUtilDateManager.MONDAY;
				break;
			}
			case 1: {
				date = JavaUtilDateManager.TUESDAY;
				break;
			}
			case 2: {
				date = JavaUtilDateManager.WEDNESDAY;
				break;
			}
			case 3: {
				date = JavaUtilDateManager.THURSDAY;
				break;
			}
			case 4: {
				date = JavaUtilDateManager.FRIDAY;
				break;
			}
			case 5: {
				date = JavaUtilDateManager.SATURDAY;
				break;
			}
			case 6: {
				date = JavaUtilDateManager.SUNDAY;
				break;
			}
		}
		return new LiteralTranslation(this.dayOfWeekFullFormat.format(date));
	}

	/**
	 * Same mapping as getDayName, formatted with the short weekday pattern "E".
	 */
	@Override
	public ITranslation getDayShort(final String localeTag, final int day) {
		this.define(localeTag, DatePrecision.MILLISECOND, false, null, null);
		Date date = null;
		switch (day) {
			case 0: {
				date = JavaUtilDateManager.MONDAY;
				break;
			}
			case 1: {
				date = JavaUtilDateManager.TUESDAY;
				break;
			}
			case 2: {
				date = JavaUtilDateManager.WEDNESDAY;
				break;
			}
			case 3: {
				date = JavaUtilDateManager.THURSDAY;
				break;
			}
			case 4: {
				date = JavaUtilDateManager.FRIDAY;
				break;
			}
			case 5: {
				date = JavaUtilDateManager.SATURDAY;
				break;
			}
			case 6: {
				date = JavaUtilDateManager.SUNDAY;
				break;
			}
		}
		return new LiteralTranslation(this.dayOfWeekShortFormat.format(date));
	}

	/**
	 * Keeps region-style ids, those containing '/', and leaves out ids starting with "System"; the
	 * settings screen groups them by the text before '/'.
	 */
	@Override
	public Iterable getTimeZonesId() {
		final List timeZonesId = new ArrayList();
		for (final String id : TimeZone.getAvailableIDs()) {
			// keep only region based ids such as "Europe/Paris"
			if (id.indexOf(47) >= 0 && !id.startsWith("System")) {
				timeZonesId.add(id);
			}
		}
		return timeZonesId;
	}

	/**
	 * Shifts the instant by the target zone's offset minus the calendar zone's offset at that
	 * instant. With the calendar at UTC and a target one hour ahead, the time grows by 3,600,000
	 * ms. An empty id changes nothing.
	 */
	@Override
	public void setTimeZone(final Date datePrecise, final String timeZoneId) {
		if (ForString.isNullOrEmpty(timeZoneId)) {
			return;
		}
		final TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
		if (timeZone == null) {
			return;
		}
		final long time = datePrecise.getTime();
		datePrecise.setTime(time - this.calendar.getTimeZone().getOffset(time) + timeZone.getOffset(time));
	}

	/**
	 * Maps DateItem to java.util.Calendar field numbers (YEAR 1, MONTH 2, WEEK_OF_YEAR 3,
	 * DAY_OF_MONTH 5, DAY_OF_YEAR 6, AM_PM 9, HOUR 10, HOUR_OF_DAY 11, MINUTE 12, SECOND 13,
	 * MILLISECOND 14); other items give -1.
	 */
	protected int getCalendarItem(final DateItem item) {
		switch (item) {
			case YEAR: {
				return 1;
			}
			case MONTH: {
				return 2;
			}
			case DAY_OF_MONTH: {
				return 5;
			}
			case WEEK: {
				return 3;
			}
			case DAY_OF_YEAR: {
				return 6;
			}
			case AM_PM: {
				return 9;
			}
			case HOUR: {
				return 10;
			}
			case HOUR_OF_DAY: {
				return 11;
			}
			case MINUTE: {
				return 12;
			}
			case SECOND: {
				return 13;
			}
			case MILLISECOND: {
				return 14;
			}
			default: {
				return -1;
			}
		}
	}

	/**
	 * Date patterns in order of priority: the ISO locale, compared by reference, gets
	 * "yyyy-MM-dd"; a CustomDate locale gets its own date pattern; anything else gets the platform
	 * format through the overridable getDateInstanceInternal.
	 */
	protected final DateFormat getDateInstance(final int style, final Locale locale) {
		if (locale == CustomDate.ISO.getLocale()) {
			return new SimpleDateFormat("yyyy-MM-dd") {

				@Override
				public Date parse(final String text, final ParsePosition pos) {
					// Drops a colon before the final two digits, so an offset like "+01:00"
					// becomes "+0100", which the 'Z' letter parses.
					return super.parse(text.replaceFirst(":(?=[0-9]{2}$)", ""), pos);
				}
			};
		}
		final CustomDate customDate = CustomDate.getCustomDate(locale);
		if (customDate != null) {
			return new SimpleDateFormat(customDate.getDateFormat());
		}
		return this.getDateInstanceInternal(style, locale);
	}

	protected DateFormat getDateInstanceInternal(final int style, final Locale locale) {
		return DateFormat.getDateInstance(style, locale);
	}

	/**
	 * Same priority for time-only patterns; the ISO one starts with a quoted 'T' and ends with a
	 * numeric zone offset.
	 */
	protected final DateFormat getTimeInstance(final int style, final Locale locale) {
		if (locale == CustomDate.ISO.getLocale()) {
			return new SimpleDateFormat("'T'HH:mm:ssZ") {

				@Override
				public Date parse(final String text, final ParsePosition pos) {
					return super.parse(text.replaceFirst(":(?=[0-9]{2}$)", ""), pos);
				}
			};
		}
		final CustomDate customDate = CustomDate.getCustomDate(locale);
		if (customDate != null) {
			return new SimpleDateFormat(customDate.getTimeFormat());
		}
		return this.getTimeInstanceInternal(style, locale);
	}

	protected DateFormat getTimeInstanceInternal(final int style, final Locale locale) {
		return DateFormat.getTimeInstance(style, locale);
	}

	/**
	 * Date-time variant; a CustomDate joins its date and time patterns with a space.
	 */
	protected final DateFormat getDateTimeInstance(final int style1, final int style2, final Locale locale) {
		if (locale == CustomDate.ISO.getLocale()) {
			return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ") {

				@Override
				public Date parse(final String text, final ParsePosition pos) {
					return super.parse(text.replaceFirst(":(?=[0-9]{2}$)", ""), pos);
				}
			};
		}
		final CustomDate customDate = CustomDate.getCustomDate(locale);
		if (customDate != null) {
			return new SimpleDateFormat(customDate.getDateFormat() + " " + customDate.getTimeFormat());
		}
		return this.getDateTimeInstanceInternal(style1, style2, locale);
	}

	protected DateFormat getDateTimeInstanceInternal(final int style1, final int style2, final Locale locale) {
		return DateFormat.getDateTimeInstance(style1, style2, locale);
	}

	protected final String getPattern(final SimpleDateFormat value) {
		return value.toPattern();
	}

	/**
	 * Applies a rewritten pattern after collapsing the double spaces that deletions leave. A
	 * pattern containing 'e', which SimpleDateFormat rejects, is retried with 'E'. If that fails
	 * too, ForTester.onFail is called and the format keeps its earlier pattern.
	 */
	protected final void setPattern(final SimpleDateFormat result, String value) {
		if (value != null) {
			value = value.replace("  ", " ");
		}
		try {
			result.applyPattern(value);
		}
		catch (IllegalArgumentException e) {
			value = value.replace('e', 'E');
			try {
				result.applyPattern(value);
			}
			catch (IllegalArgumentException ex) {
				ForTester.onFail();
			}
		}
	}

	@Override
	public ISettings.Type getType() {
		return ISettings.Type.FORMAT;
	}

	@Override
	public int getOrder() {
		return 0;
	}

	/**
	 * Builds the date section: a regional choice (code null), one choice per CustomDate with codes
	 * 1, 2 and so on in values() order, the 24-hour toggle, and an openable time zone list. define
	 * and getLocale turn a code back into a CustomDate index by subtracting 1.
	 */
	@Override
	public void buildSettings(final ISession session, final Action executeAction) {
		session.getConsole().subSection(PredefinedNotions.DATE);
		session.getSettingManager().load(this.getCustomFormatSetting());
		final Long settingDefault = this.getCustomFormatSetting().getLong();
		this.buildCustomFormatSetting(session, executeAction, null, settingDefault);
		int i = 0;
		for (final CustomDate customDate : CustomDate.values()) {
			this.buildCustomFormatSetting(session, executeAction, 1L + i++, settingDefault);
		}
		this.buildForce24hSetting(session, executeAction);
		session.getConsole().actionOpenable(new BackableAction(executeAction) {

			@Override
			protected ITranslation getTitle() {
				return PredefinedTranslations.TIME_ZONE;
			}

			@Override
			public Object getEditedObject() {
				return PredefinedTranslations.TIME_ZONE;
			}

			@Override
			protected void executeInternal(final ISession session) {
				// A null setting means no zone is chosen: the regional entry then shows as chosen;
				// otherwise it is an action that clears the setting and restores the default zone.
				if (JavaUtilDateManager.this.getTimeZoneSetting().getValue() == null) {
					session.getConsole().textChosen();
				}
				else {
					session.getConsole().actionChoose(new ShortAction(this.getBackAction()) {

						@Override
						protected void executeInternal(final ISession session) {
							JavaUtilDateManager.this.getTimeZoneSetting().setValue(null);
							session.getSettingManager().save(JavaUtilDateManager.this.getTimeZoneSetting());
							JavaUtilDateManager.this.setTimeZone(null);
						}
					});
				}
				session.getConsole().information(Translations.REGIONAL);
				String previousSection = null;
				// A header is emitted whenever the text before '/' differs from the previous id's,
				// so the grouping follows the order getTimeZonesId returns. Picking a zone saves
				// it and rebuilds the calendar through setTimeZone, which also clears the format
				// caches.
				for (final String datePreciseItem : (Iterable<String>) session.getDateManager().getTimeZonesId()) {
					String zone = datePreciseItem;
					final int slashIndex = datePreciseItem.indexOf(47);
					if (slashIndex > 0) {
						final String section = datePreciseItem.substring(0, slashIndex);
						zone = datePreciseItem.substring(slashIndex + 1);
						if (!ForString.equalsExact(section, previousSection)) {
							session.getConsole().subSection(new LiteralTranslation(section));
							previousSection = section;
						}
					}
					if (ForString.equalsExact(datePreciseItem, JavaUtilDateManager.this.getTimeZoneSetting().getValue())) {
						session.getConsole().textChosen();
					}
					else {
						session.getConsole().actionChoose(new ShortAction(this.getBackAction()) {

							@Override
							protected void executeInternal(final ISession session) {
								JavaUtilDateManager.this.getTimeZoneSetting().setValue(datePreciseItem);
								session.getSettingManager().save(JavaUtilDateManager.this.getTimeZoneSetting());
								JavaUtilDateManager.this.setTimeZone(datePreciseItem);
							}
						});
					}
					session.getConsole().information(zone);
				}
			}
		});
		session.getConsole().decoration(PredefinedTranslations.TIME_ZONE);
		if (!ForString.isNullOrEmpty(this.getTimeZoneSetting().getValue())) {
			session.getConsole().value(this.getTimeZoneSetting().getValue());
		}
	}

	/**
	 * Offers the toggle only when the session locale's full-text HOUR pattern contains the AM/PM
	 * letter 'a'. Toggling saves the setting and clears localeTagCache, so define applies the
	 * 24-hour rewrite to freshly built formats.
	 */
	protected void buildForce24hSetting(final ISession session, final Action executeAction) {
		if (!this.getPattern(this.create(this.findLocaleOrEN(session.getLocaleTag()), DatePrecision.HOUR, true, null, null)).contains("a")) {
			return;
		}
		final ISettingManager settingManager = session.getSettingManager();
		session.getConsole().field(executeAction, new Translation("24-hour format", "format 24h"), new BooleanField() {

			@Override
			public boolean getValue() {
				return JavaUtilDateManager.this.getForce24hSetting().getBoolean();
			}

			@Override
			public void setValue(final boolean value) {
				JavaUtilDateManager.this.getForce24hSetting().setBoolean(value);
				settingManager.save(JavaUtilDateManager.this.getForce24hSetting());
				JavaUtilDateManager.this.localeTagCache = null;
			}
		});
	}

	/**
	 * Turns a setting code into a CustomDate locale: null and 0 mean regional and give null, and
	 * code n looks up index n - 1.
	 */
	protected Locale getLocale(final Long valueCode) {
		if (valueCode == null) {
			return null;
		}
		if (valueCode == 0L) {
			return null;
		}
		return CustomDate.getCustomDate((int) (valueCode - 1L)).getLocale();
	}

	/**
	 * Shows one format choice: the current one as chosen text, the others as actions that store
	 * their code. The label is the choice's short date-time pattern, or the ISO or regional label.
	 */
	protected void buildCustomFormatSetting(final ISession session, final Action executeAction, final Long valueCode, final Long valueActual) {
		if (valueActual == valueCode) {
			session.getConsole().textChosen();
		}
		else {
			session.getConsole().actionChoose(new ShortAction(executeAction) {

				@Override
				protected void executeInternal(final ISession session) {
					JavaUtilDateManager.this.setCustomDateFormat(session, valueCode);
				}
			});
		}
		final ITranslation translation = this.getTranslation(this.getLocale(valueCode));
		if (translation == Translations.REGIONAL) {
			session.getConsole().information(translation);
		}
		else {
			session.getConsole().informationNoCapital(translation);
		}
	}

	/**
	 * Labels a choice with its short date-time pattern, such as "M/d/yy h:mm a", instead of a
	 * name; a null locale means regional.
	 */
	protected ITranslation getTranslation(final Locale loc) {
		if (loc == null) {
			return Translations.REGIONAL;
		}
		if (loc == CustomDate.ISO.getLocale()) {
			return JavaUtilDateManager.ISO_FORMAT;
		}
		final DateFormat tempFormat = this.getDateTimeInstance(3, 3, loc);
		final String value = this.getPattern((SimpleDateFormat) tempFormat);
		return new LiteralTranslation(value);
	}

	/**
	 * Saves the chosen code and clears localeTagCache so the next define call re-resolves the
	 * custom format.
	 */
	protected void setCustomDateFormat(final ISession session, final Long valueToSelect) {
		final ISettingManager settingManager = session.getSettingManager();
		this.getCustomFormatSetting().setLong(valueToSelect);
		settingManager.save(this.getCustomFormatSetting());
		this.localeTagCache = null;
	}

	/**
	 * Builds the full-text MILLISECOND format for the tag so is24HourFormatCache can be set, then
	 * reports AM/PM use as its negation. If that format was already cached, the flag from the
	 * earlier build stands.
	 */
	@Override
	public boolean usesAmPm(final String localeTag) {
		this.define(localeTag, DatePrecision.MILLISECOND, true, null, null);
		return !this.is24HoursFormatCache();
	}

	/**
	 * Describes the span between two dates as years, months, days and a time remainder; each part
	 * is added only when positive and allowed by precision. The dates are ordered first, and a
	 * MINUS part comes first when they were swapped. Null dates and any exception give null.
	 */
	@Override
	public ITranslation getDurationRelativeTranslation(final String localeTag, final INumberManager numberManager, Date dateStart, Date dateEnd, final DatePrecision precision, final boolean quantityString) {
		if (dateStart == null) {
			return null;
		}
		if (dateEnd == null) {
			return null;
		}
		try {
			boolean invert = false;
			if (dateStart.getTime() > dateEnd.getTime()) {
				final Date provDate = dateStart;
				dateStart = dateEnd;
				dateEnd = provDate;
				invert = true;
			}
			// These calendars are shared with getDifference's DAY branch, so every day, month and
			// year read from them must happen before the getDifference call below.
			final Calendar beginCal = this.dayOne;
			final Calendar endCal = this.dayTwo;
			beginCal.setTimeZone(this.calendar.getTimeZone());
			endCal.setTimeZone(this.calendar.getTimeZone());
			beginCal.setTime(dateStart);
			endCal.setTime(dateEnd);
			// With a time-of-day level, an end time of day earlier than the start one borrows a day.
			if (precision.isGreater(DatePrecision.DAY) && getTimeOfDay(endCal) < getTimeOfDay(beginCal)) {
				endCal.add(5, -1);
			}
			int dyear = 0;
			int dmonth = 0;
			int dday = 0;
			int lastBeginDayOfMonth = 0;
			// Borrows like a written subtraction: when the start day is past the end day, a month
			// is borrowed and the start month's length is added. From 2020-01-31 to 2020-03-01: 1
			// + 31 - 31 = 1 day with one month borrowed, then 2 - (0 + 1) = 1 month and 0 years,
			// giving 1 month and 1 day.
			if (beginCal.get(5) > endCal.get(5)) {
				lastBeginDayOfMonth = beginCal.getActualMaximum(5);
			}
			if (lastBeginDayOfMonth != 0) {
				dday = endCal.get(5) + lastBeginDayOfMonth - beginCal.get(5);
				++dmonth;
			}
			else {
				dday = endCal.get(5) - beginCal.get(5);
			}
			// When the start month plus the borrowed month passes the end month, a year is
			// borrowed and 12 added. From 2020-11-10 to 2021-02-20: 1 + 12 - 10 = 3 months, 10
			// days and 2021 - (2020 + 1) = 0 years.
			if (beginCal.get(2) + dmonth > endCal.get(2)) {
				dmonth = endCal.get(2) + 12 - (beginCal.get(2) + dmonth);
				++dyear;
			}
			else {
				dmonth = endCal.get(2) - (beginCal.get(2) + dmonth);
			}
			dyear = endCal.get(1) - (beginCal.get(1) + dyear);
			final ConcatenateTranslation s = new ConcatenateTranslation();
			if (invert) {
				s.addParameter(JavaUtilDateManager.MINUS);
			}
			if (dyear > 0) {
				s.addParameter(this.getQuantity(localeTag, numberManager, dyear, DatePrecision.YEAR, quantityString));
			}
			if (precision.isGreater(DatePrecision.YEAR)) {
				if (dmonth > 0) {
					s.addParameter(this.getQuantity(localeTag, numberManager, dmonth, DatePrecision.MONTH, quantityString));
				}
			}
			if (precision.isGreater(DatePrecision.MONTH)) {
				if (dday > 0) {
					s.addParameter(this.getQuantity(localeTag, numberManager, dday, DatePrecision.DAY, quantityString));
				}
			}
			// Time remainder: the whole days from getDifference, with the end first so the count
			// is positive, are taken off the span. A negative leftover, which the calendar-day
			// count gives when the end's time of day is earlier, gets one day added back. The
			// seconds that remain go to getDurationAbsoluteTranslation with HOUR as the largest
			// unit.
			if (precision.isGreater(DatePrecision.DAY)) {
				final long dateDiff = this.getDifference(new PreciseDate(dateEnd, DatePrecision.MILLISECOND), new PreciseDate(dateStart, DatePrecision.MILLISECOND), DatePrecision.DAY);
				double remainder = (double) dateEnd.getTime() - (dateStart.getTime() + ForDate.getDaysTime(dateDiff));
				if (remainder < 0.0) {
					remainder += ForDate.getDaysTime(1L);
				}
				remainder /= 1000.0;
				if (remainder > 0.0) {
					s.addParameter(this.getDurationAbsoluteTranslation(localeTag, numberManager, remainder, precision, DatePrecision.HOUR, quantityString));
				}
			}
			return s;
		}
		catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Milliseconds since local midnight from the calendar fields; 01:02:03.004 gives 3,723,004.
	 */
	private static long getTimeOfDay(final Calendar c) {
		return c.get(11) * 3600000L + c.get(12) * 60000L + c.get(13) * 1000L + c.get(14);
	}

	/**
	 * Replaces the calendar with one in the named zone, or in the default zone for an empty id. It
	 * is made non-lenient so field methods catch impossible dates, and localeTagCache is cleared
	 * because cached formats carry the old zone.
	 */
	@Override
	protected void setTimeZone(final String timeId) {
		if (ForString.isNullOrEmpty(timeId)) {
			this.calendar = new GregorianCalendar();
		}
		else {
			final TimeZone timeZone = TimeZone.getTimeZone(timeId);
			if (timeZone == null) {
				this.calendar = new GregorianCalendar();
			}
			else {
				this.calendar = new GregorianCalendar(timeZone);
			}
		}
		this.calendar.setLenient(false);
		this.localeTagCache = null;
	}

}
