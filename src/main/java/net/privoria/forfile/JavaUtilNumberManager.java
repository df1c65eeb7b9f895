/*
 * Formats and parses plain numbers, currency amounts and percentages for a locale tag, using
 * java.text DecimalFormat copies that are built on demand and cached per tag. A custom tag held in
 * customLocaleSetting, when non-null, replaces the tag callers pass. Plain formats use two cache
 * slots, and currency and percent formats use one slot each. The symbols lookup only finds what
 * the format lookup cached earlier for the same tag, so each path calls defineNumberFormat first.
 * All string assembly shares one StringBuilder and the caches are shared mutable state, so calls
 * on one instance must run one at a time.
 */
package net.privoria.forfile;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.Localization;
import net.privoria.genuine.measureunit.MeasureDefinition;
import net.privoria.genuine.measureunit.MeasureItem;
import net.privoria.genuine.measureunit.MeasureType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.number.INumberManager;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Also acts as a settings provider: it loads the custom locale tag and offers a settings page that
 * switches it between the regional default and en_US.
 */
public class JavaUtilNumberManager implements ISettings, INumberManager {

	public JavaUtilNumberManager() {
		// A null value in this setting means the caller's tag is used unchanged.
		customLocaleSetting = new StringSetting("customNumberLocale");
	}

	final StringSetting customLocaleSetting;

	/**
	 * Each use begins with setLength(0). convertMeasure fills it only after its nested convert or
	 * removeTrailingZeros calls return, because those calls reset it too.
	 */
	private final StringBuilder stringBuilder = new StringBuilder();

	/**
	 * Minimum and maximum fraction digits are both set to precision, so the output shows exactly
	 * that many decimals: precision 2 formats 3.1 as "3.10" and 3.456 as "3.46". Setters run only
	 * when a value differs.
	 */
	protected static void adapt(final NumberFormat numberFormat, final int precision, final boolean grouping) {

		boolean reinitializeRoundingMode = false;

		if(numberFormat.getMinimumFractionDigits() != precision) {
			numberFormat.setMinimumFractionDigits(precision);
			reinitializeRoundingMode = true;
		}

		if(numberFormat.getMaximumFractionDigits() != precision) {
			numberFormat.setMaximumFractionDigits(precision);
			reinitializeRoundingMode = true;
		}

		if(reinitializeRoundingMode) {
			// Le nombre de chiffres après la virgule a changé, re-definissons le mode d'arrondi.
			numberFormat.setRoundingMode(numberFormat.getRoundingMode());
		}

		if(numberFormat.isGroupingUsed() != grouping) {
			numberFormat.setGroupingUsed(grouping);
		}

	}

	/**
	 * new BigDecimal(d) keeps the exact binary value of the double, so HALF_UP works on that
	 * value: 2.675 is stored slightly below 2.675 and rounds to 2.67 at two places.
	 */
	public double round(final double d, final int decimalPlace) {
		BigDecimal bd = new BigDecimal(d);
		bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * Cuts the last run of zeros after the decimal separator. Phase 0 looks for the separator,
	 * phase 1 tracks a zero run that any non-zero digit resets, and any other character (such as a
	 * unit) moves to phase 2, where scanning stops. firstZero starts at the separator itself, so
	 * an all-zero fraction loses the separator too. With '.', "12.500 m" gives "12.5 m" and "3.00"
	 * gives "3".
	 */
	public String removeTrailingZeros(final String mt, final String m) {
		if(m == null) { return m; }

		// Called first so that getDecimalFormatSymbols finds cached symbols for this tag.
		// Otherwise it would return null.
		this.defineNumberFormat(mt);
		final char decimalSeparator = this.getDecimalFormatSymbols(mt).getDecimalSeparator();
		int phase = 0;
		int firstZero = -1;
		int lastZero = -1;
		for(int i = 0; i < m.length(); i++) {
			final char c = m.charAt(i);
			switch (phase) {
			case 0:
				if (c == decimalSeparator) {
					phase = 1;
					firstZero = i;
				}
				break;
			case 1:
				if (c == '0') {
					if (firstZero == -1) {
						firstZero = i;
					}
					lastZero = i;
				}
				else if (c >= '1' && c <= '9') {
					firstZero = -1;
					lastZero = -1;
				}
				else {
					phase = 2;
				}
				break;
			case 2:
				break;
			}
		}

		// No separator, or a last fraction digit that is not zero, leaves firstZero at -1. A
		// separator with no zeros after it, as in "3.", leaves lastZero at -1. Either way the text
		// is returned as is.
		if(firstZero == -1) { return m; }
		if(lastZero == -1) { return m; }

		this.stringBuilder.setLength(0);

		for(int i = 0; i < m.length(); i++) {

			if(	i >= firstZero &&
				i <= lastZero)
			{
				continue;
			}

			final char c = m.charAt(i);
			this.stringBuilder.append(c);
		}

		return this.stringBuilder.toString();
	}
	
	/**
	 * Filled once and reused. Tags are matched against Locale.toString(), so they must use the
	 * underscore form such as "en_US". Any other tag falls back to Locale.getDefault().
	 */
	private Locale [] availableLocales;
	
	protected Locale [] defineAvailableLocales() {
		if(this.availableLocales == null) {
			this.availableLocales = NumberFormat.getAvailableLocales();
		}
		return this.availableLocales;
	}
	
	/**
	 * Parses user text to a Double, returning null for null input, a missing format or text that
	 * does not parse completely. Spaces and grouping separators are dropped first. In a locale
	 * whose decimal separator is ',' and whose grouping is not '.', dots become commas, so "1
	 * 234.5" turns into "1234,5" and parses as 1234.5.
	 */
	@Override
	public Double convert(final String localeTag, String input, final Integer fractionalParts) {

		if(input == null) { return null; }

		final DecimalFormat numberFormat = this.defineNumberFormat(localeTag);
		if(numberFormat == null) { return null; }

		final DecimalFormatSymbols decimalFormatSymbols = this.getDecimalFormatSymbols(localeTag);

		final char decimalSeparator = decimalFormatSymbols.getDecimalSeparator();

		final char groupingSeparator = decimalFormatSymbols.getGroupingSeparator();

		String cleanInput;

		if(	decimalSeparator == ',' &&
			groupingSeparator != '.')
		{
			// Si le caractère pour la decimal séparator est virgule et le grouping
			// n'est pas point, nous allons remplacer toutes les points par virgules
			// pour faire execuser l'utilisatour s'il met un point à la place d'une virgule.
			input = input.replace('.', ',');
		}

		// Pour simplifier l'analyse, oublions les caractères "groupement".
		this.stringBuilder.setLength(0);
		for(final char c : input.toCharArray()) {
			if(	c == ' ' ||
				c == groupingSeparator)
			{
				continue;
			}
			this.stringBuilder.append(c);
		}
		cleanInput = this.stringBuilder.toString();

		// When fractionalParts is positive, the digits after the separator count parts rather than
		// decimals. With 8 parts, "3.5" gives 3 + 5/8 = 3.625, and "3." gives 3. Without a
		// separator, or with no valid fractionalParts, the whole cleaned text goes through the
		// normal parse.
		if(this.isFractionalPartsValid(fractionalParts)) {

			final int index = cleanInput.indexOf(decimalSeparator);

			if(index >= 0) {

				final String integerPart = cleanInput.substring(0, index);

				final Double d = this.convert(numberFormat, integerPart);
				if(d == null) { return null; }

				final String fractionPart = cleanInput.substring(index + 1);
				if(ForString.isNullOrEmpty(fractionPart)) {
					return d;
				}

				final double f;
				try {
					f = Double.valueOf(fractionPart);
				}
				catch(final NumberFormatException e) {
					return null;
				}

				return d + (f / fractionalParts);
			}

		}

		return this.convert(numberFormat, cleanInput);
	}

	/**
	 * Null and values of zero or less disable fractional-part handling everywhere in this class.
	 */
	protected boolean isFractionalPartsValid(final Integer fractionalParts) {
		if(fractionalParts == null) { return false; }
		if(fractionalParts <= 0) { return false; }
		return true;
	}

	/**
	 * Parses with a ParsePosition so that partial matches can be detected: "12abc" parses 12 but
	 * stops at index 2 of 5, so the result is null. Empty input makes parse return null.
	 */
	protected Double convert(final DecimalFormat numberFormat, final String input) {

		final ParsePosition parsePosition = new ParsePosition(0);

		final Number number = numberFormat.parse(input, parsePosition);

		if(number == null) { return null; }

		// Rechazamos la entrada si no fue analizada por completo.
		if(	parsePosition.getIndex() != input.length() ||
			parsePosition.getErrorIndex() != -1)
		{
			return null;
		}

		return number.doubleValue();
	}

	/**
	 * Formats a Double as text, or returns null for a null value or a missing format.
	 */
	@Override
	public String convert(
		final String localeTag,
		final int precision,
		Double d,
		final boolean grouping,
		final boolean removeTrailingZeros,
		final Integer fractionalParts)
	{

		if(d == null) { return null; }

		// Support for fractional parts.
		if(this.isFractionalPartsValid(fractionalParts)) {

			// With 8 parts, 3.625 gives floor 3 and count round(0.625 * 8) = 5, so the output is
			// "3" + separator + "5". When the count rounds to 0, as with 3.01 (0.08), the value
			// falls through to ordinary formatting at the requested precision.
			final double floor = Math.floor(d);
			final int fractionalsCount = (int) Math.round((d - floor) * fractionalParts);
			if(fractionalsCount != 0) {
				return
					this.convert(localeTag, 0, floor, grouping, false, null) +
					this.getDecimalSeparator(localeTag) +
					fractionalsCount;
			}
		}

		final DecimalFormat numberFormat = this.defineNumberFormat(localeTag);
		if(numberFormat == null) { return null; }

		// Hook that returns the value unchanged in this class. It runs before the format is
		// adjusted and used.
		d = this.adaptValue(precision, d);

		JavaUtilNumberManager.adapt(numberFormat, precision, grouping);

		final String result = numberFormat.format(d);

		if(!removeTrailingZeros) {
			return result;
		}

		if(precision == 0) {
			// No hay como quitar ceros si no permitió puntos decimales.
			return result;
		}

		// With precision 3, 2.5 formats as "2.500" and comes back as "2.5".
		return this.removeTrailingZeros(localeTag, result);
	}

	@Override
	public char getDecimalSeparator(final String localeTag) {

		final DecimalFormat numberFormat = this.defineNumberFormat(localeTag);

		// A null format falls back to '.' so that callers always get a separator character.
		if(numberFormat == null) { return '.'; }

		final DecimalFormatSymbols decimalFormatSymbols = this.getDecimalFormatSymbols(localeTag);

		return decimalFormatSymbols.getDecimalSeparator();
	}

	/**
	 * A non-null custom setting wins over the passed tag. That tag, not the caller's, becomes the
	 * cache key.
	 */
	protected String calculateLocaleTag(final String localeTag) {

		// En caso de proprita explicite, va proprementer a los settings, los usamos.

		final String customLocaleTag = this.customLocaleSetting.getValue();
		if(customLocaleTag != null) { return customLocaleTag; }

		return localeTag;
	}

	/**
	 * No-op hook, called on each freshly cloned format before its symbols are read and cached.
	 */
	protected void adapt(final DecimalFormat numberFormat) {
		// Pas besoin.
	}

	/**
	 * Two-slot cache of tag, format and symbols. Slot 1 is filled on the first miss and then kept,
	 * and every later miss overwrites slot 2. The settings action clears both tags.
	 */
	String localeTagCache1 = null;
	private DecimalFormat numberFormatCache1 = null;
	private DecimalFormatSymbols decimalFormatSymbolsCache1 = null;
	String localeTagCache2 = null;
	private DecimalFormat numberFormatCache2 = null;
	private DecimalFormatSymbols decimalFormatSymbolsCache2 = null;

	protected DecimalFormat defineNumberFormat(final String localeTag) {

		// The caller's tag is compared by reference with the stored effective tags. A null tag
		// therefore matches an empty slot, whose format is still null, and a different String
		// object with the same text does not match.
		if(localeTag == this.localeTagCache1) { return this.numberFormatCache1; }
		if(localeTag == this.localeTagCache2) { return this.numberFormatCache2; }

		final String effectiveLocaleTag = this.calculateLocaleTag(localeTag);

		Locale locale = null;

		for(final Locale l : this.defineAvailableLocales()) {
			if(ForString.equals(l.toString(), effectiveLocaleTag)) {
				locale = l;
				break;
			}
		}

		if(locale == null) {
			locale = Locale.getDefault();
		}

		if(this.localeTagCache1 == null) {
			this.localeTagCache1 = effectiveLocaleTag;
			// Works on a clone, so the adapt calls change only this cached copy.
			this.numberFormatCache1 = (DecimalFormat) DecimalFormat.getNumberInstance(locale).clone();
			this.adapt(this.numberFormatCache1);
			this.decimalFormatSymbolsCache1 = this.numberFormatCache1.getDecimalFormatSymbols();
			return this.numberFormatCache1;
		}

		this.localeTagCache2 = effectiveLocaleTag;
		this.numberFormatCache2 = (DecimalFormat) DecimalFormat.getNumberInstance(locale).clone();
		this.adapt(this.numberFormatCache2);
		this.decimalFormatSymbolsCache2 = this.numberFormatCache2.getDecimalFormatSymbols();
		return this.numberFormatCache2;
	}

	/**
	 * Returns the symbols cached beside the format for the same effective tag, matched by
	 * reference, or null when neither slot holds that tag.
	 */
	protected DecimalFormatSymbols getDecimalFormatSymbols(final String localeTag) {

		// Pas besoin traiter le cas "aucun caché" parce que
		// on va toujours defineNumberFormat à la première.

		final String effectiveLocaleTag = this.calculateLocaleTag(localeTag);

		if(effectiveLocaleTag == this.localeTagCache1) {
			return this.decimalFormatSymbolsCache1;
		}

		if(effectiveLocaleTag == this.localeTagCache2) {
			return this.decimalFormatSymbolsCache2;
		}

		return null;
	}

	/**
	 * Formats a value with its measure unit. An empty measure gets plain formatting with grouping
	 * forced on. A unit placed before the value gets symbol, non-primary text, a no-break space
	 * and then the number. A unit after the value uses the currency format, the percent format, or
	 * the number plus a no-break space plus the symbol, then trailing zeros are trimmed and the
	 * non-primary text is appended.
	 */
	@Override
	public String convertMeasure(
		final MeasureDefinition measure,
		final String localeTag,
		final int precision,
		Double d,
		final boolean grouping,
		final boolean removeTrailingZeros,
		final Integer fractionalParts)
	{

		if(d == null) { return null; }

		if(measure.isEmpty()) {
			return
				this.convert(localeTag, precision, d, true, false, fractionalParts);
		}

		// Support for fractional parts.
		if(this.isFractionalPartsValid(fractionalParts) && measure.isBeforeValue()) {

			final double floor = Math.floor(d);
			final int fractionalsCount = (int) Math.round((d - floor) * fractionalParts);
			if(fractionalsCount != 0) {
				return
					this.convertMeasure(measure, localeTag, 0, floor, grouping, false, null) +
					this.getDecimalSeparator(localeTag) +
					fractionalsCount;
			}
		}

		final MeasureItem primaryItem = measure.getPrimaryItem();

		// Frequencies whose symbol is absent or one character long are shown through the percent
		// format.
		boolean convertToPercentageFrequency =
			primaryItem.getMeasureType() == MeasureType.FREQUENCY &&
			(	primaryItem.getSymbol() == null ||
				primaryItem.getSymbol().length() == 1);

		// The percent format multiplies by 100, so the value is divided first: 25 becomes 0.25 and
		// is shown as "25%". When the unit goes before the value, no division happens and the
		// plain path is used.
		if(convertToPercentageFrequency && !measure.isBeforeValue()) {
			d /= 100.0;
		}

		if(measure.isBeforeValue()) {

			final String value =
				this.convert(localeTag, precision, d, grouping, removeTrailingZeros, fractionalParts);

			if(value == null) { return null; }

			this.stringBuilder.setLength(0);

			if(primaryItem.getSymbol() != null) {
				this.stringBuilder.append(primaryItem.getSymbol());
			}

			final String notPrimary = measure.getNotPrimaryText();
			if(notPrimary != null) {
				this.stringBuilder.append(notPrimary);
			}

			// Interponemos un non-breaking space entre el value y la unidad para
			// asegurar que la palabra que dice la unidad (como "m", "kg", "km/h",
			// "$", "USD") no se separa del value en otra linea.
			this.stringBuilder.append('\u00a0');

			this.stringBuilder.append(value);

			return this.stringBuilder.toString();
		}

		String result;

		if(primaryItem.getMeasureType() == MeasureType.CURRENCY) {

			final DecimalFormat numberFormat = this.defineCurrencyNumberFormat(localeTag, primaryItem.getSymbol());
			if(numberFormat == null) { return null; }

			// Here, unlike the plain path, the fraction digits and grouping are set before
			// adaptValue runs. The order does not matter while adaptValue returns its input.
			JavaUtilNumberManager.adapt(numberFormat, precision, grouping);

			d = this.adaptValue(precision, d);

			result = numberFormat.format(d);
		}
		else if(convertToPercentageFrequency) {

			final DecimalFormat numberFormat = this.definePercentageNumberFormat(localeTag, primaryItem.getSymbol());
			if(numberFormat == null) { return null; }

			d = this.adaptValue(precision, d);

			JavaUtilNumberManager.adapt(numberFormat, precision, grouping);

			result = numberFormat.format(d);
		}
		else {

			result = this.convert(localeTag, precision, d, grouping, removeTrailingZeros, fractionalParts);

			if(primaryItem.getSymbol() != null) {

				this.stringBuilder.setLength(0);

				this.stringBuilder.append(result);

				// Interponemos un non-breaking space entre el value y la unidad para
				// asegurar que la palabra que dice la unidad (como "m", "kg", "km/h",
				// "$", "USD") no se separa del value en otra linea.
				this.stringBuilder.append('\u00a0');

				this.stringBuilder.append(primaryItem.getSymbol());

				result = this.stringBuilder.toString();
			}
		}

		if(result == null) { return null; }

		// Runs on the text with its unit attached. Phase 2 of the scan stops at the unit, so
		// "$12.50" becomes "$12.5".
		if(removeTrailingZeros) {
			result = this.removeTrailingZeros(localeTag, result);
		}

		final String notPrimary = measure.getNotPrimaryText();

		if(notPrimary != null) {

			this.stringBuilder.setLength(0);
			this.stringBuilder.append(result);

			this.stringBuilder.append(notPrimary);

			result = this.stringBuilder.toString();
		}

		return result;
	}

	/**
	 * Returns the default fraction digits of the locale's currency, such as 2 for en_US. Passing a
	 * null symbol rebuilds the cached currency format whenever the cached symbol differs.
	 */
	@Override
	public int getCurrencyPrecision(final String mt) {
		final DecimalFormat numberFormat = this.defineCurrencyNumberFormat(mt, null);
		return numberFormat.getCurrency().getDefaultFractionDigits();
	}

	@Override
	public String getCurrencySymbol(final String mt) {

		// Called only for its side effect of filling currencyDecimalFormatSymbolsCache, which is
		// read on the next line.
		this.defineCurrencyNumberFormat(mt, null);

		return this.currencyDecimalFormatSymbolsCache.getCurrencySymbol();
	}

	/**
	 * Single-slot currency cache, keyed by the effective tag (compared by reference) and the
	 * symbol text.
	 */
	String currencyLocaleTagCache = null;
	private String currencySymbolCache = null;
	private DecimalFormat currencyNumberFormatCache = null;
	private DecimalFormatSymbols currencyDecimalFormatSymbolsCache = null;

	/**
	 * Builds a currency format for the tag and, when currencySymbol is given, shows that symbol in
	 * place of the locale's.
	 */
	protected DecimalFormat defineCurrencyNumberFormat(final String localeTag, final String currencySymbol) {

		if(	localeTag == this.currencyLocaleTagCache &&
			ForString.equals(currencySymbol, this.currencySymbolCache))
		{
			return this.currencyNumberFormatCache;
		}

		final String effectiveLocaleTag = this.calculateLocaleTag(localeTag);

		Locale locale = null;

		for(final Locale l : this.defineAvailableLocales()) {
			if(ForString.equals(l.toString(), effectiveLocaleTag)) {
				locale = l;
				break;
			}
		}

		if(locale == null) {
			locale = Locale.getDefault();
		}

		this.currencyLocaleTagCache = effectiveLocaleTag;
		this.currencySymbolCache = currencySymbol;
		this.currencyNumberFormatCache = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale).clone();

		this.adapt(this.currencyNumberFormatCache);

		// Java puede usar parentesis para el signo negativo
		// cuando usamos el "currency style" de formato.
		// Usamos un guion en su lugar.

		String negativePrefix = this.currencyNumberFormatCache.getNegativePrefix();
		// A negative that Java shows as "($5.00)" is shown as "-$5.00" after these two
		// replacements.
		if(negativePrefix != null) {
			this.currencyNumberFormatCache.setNegativePrefix(negativePrefix.replace("(", "-"));
		}

		String negativeSuffix = this.currencyNumberFormatCache.getNegativeSuffix();
		if(negativeSuffix != null) {
			this.currencyNumberFormatCache.setNegativeSuffix(negativeSuffix.replace(")", ""));
		}

		this.currencyDecimalFormatSymbolsCache = this.currencyNumberFormatCache.getDecimalFormatSymbols();

		// Java reports "¤" for locales with no known currency, such as language-only locales. The
		// prefix and suffix strings hold the symbol as text, so they are rewritten as well as the
		// symbols object.
		if(ForString.equals(this.currencyDecimalFormatSymbolsCache.getCurrencySymbol(), "¤")) {

			// "Ninguna moneda conocida para este sistema operativo"...
			// Usemos dollar entonces.
			this.currencyDecimalFormatSymbolsCache.setCurrencySymbol("$");
			// getDecimalFormatSymbols returns a copy, so the changed symbols only take effect once
			// set back on the format.
			this.currencyNumberFormatCache.setDecimalFormatSymbols(this.currencyDecimalFormatSymbolsCache);
			this.currencyNumberFormatCache.setNegativePrefix(
				this.currencyNumberFormatCache.getNegativePrefix().replace("¤", "$"));
			this.currencyNumberFormatCache.setNegativeSuffix(
				this.currencyNumberFormatCache.getNegativeSuffix().replace("¤", "$"));
		}

		if(currencySymbol != null) {

			this.currencyDecimalFormatSymbolsCache = this.currencyNumberFormatCache.getDecimalFormatSymbols();

			this.currencySymbolCache = currencySymbol;

			final DecimalFormatSymbols symbols = this.currencyDecimalFormatSymbolsCache;

			// The old symbol is read after any "¤" replacement, so the search matches the text the
			// affixes currently show.
			final String oldCurrencySymbol = this.currencyDecimalFormatSymbolsCache.getCurrencySymbol();
			final String newCurrencySymbol = currencySymbol;

			{
				// Reemplazamos el simbolo de moneda en los prefijos
				// y suffijos positivos y negativos.

				this.currencyNumberFormatCache.setPositivePrefix(
					this.currencyNumberFormatCache.getPositivePrefix().replace(
						oldCurrencySymbol,
						newCurrencySymbol));
				this.currencyNumberFormatCache.setPositiveSuffix(
					this.currencyNumberFormatCache.getPositiveSuffix().replace(
						oldCurrencySymbol,
						newCurrencySymbol));
				this.currencyNumberFormatCache.setNegativePrefix(
					this.currencyNumberFormatCache.getNegativePrefix().replace(
						oldCurrencySymbol,
						newCurrencySymbol));
				this.currencyNumberFormatCache.setNegativeSuffix(
					this.currencyNumberFormatCache.getNegativeSuffix().replace(
						oldCurrencySymbol,
						newCurrencySymbol));
			}

			symbols.setCurrencySymbol(currencySymbol);

			this.currencyNumberFormatCache.setDecimalFormatSymbols(symbols);
		}

		return this.currencyNumberFormatCache;
	}

	String percentageLocaleTagCache = null;
	private String percentageSymbolCache = null;
	private DecimalFormat percentageNumberFormatCache = null;
	private DecimalFormatSymbols percentageDecimalFormatSymbolsCache = null;

	/**
	 * DecimalFormatSymbols holds the percent sign as a single char, so only the first character of
	 * percentSymbol is used. The cache key keeps the full string.
	 */
	protected DecimalFormat definePercentageNumberFormat(final String localeTag, final String percentSymbol) {

		if(	localeTag == this.percentageLocaleTagCache &&
			ForString.equals(percentSymbol, this.percentageSymbolCache))
		{
			return this.percentageNumberFormatCache;
		}

		final String effectiveLocaleTag = this.calculateLocaleTag(localeTag);

		Locale locale = null;

		for(final Locale l : this.defineAvailableLocales()) {
			if(ForString.equals(l.toString(), effectiveLocaleTag)) {
				locale = l;
				break;
			}
		}

		if(locale == null) {
			locale = Locale.getDefault();
		}

		this.percentageLocaleTagCache = effectiveLocaleTag;
		this.percentageNumberFormatCache = (DecimalFormat) DecimalFormat.getPercentInstance(locale).clone();

		this.adapt(this.percentageNumberFormatCache);

		this.percentageDecimalFormatSymbolsCache = this.percentageNumberFormatCache.getDecimalFormatSymbols();

		// Stored as a String so the next call can compare it with the requested symbol. A
		// non-empty requested symbol replaces it below.
		this.percentageSymbolCache = String.valueOf(this.percentageDecimalFormatSymbolsCache.getPercent());

		if(	percentSymbol != null &&
			percentSymbol.length() > 0)
		{
			final DecimalFormatSymbols symbols = this.percentageDecimalFormatSymbolsCache;
			symbols.setPercent(percentSymbol.charAt(0));
			this.percentageNumberFormatCache.setDecimalFormatSymbols(symbols);
			this.percentageSymbolCache = percentSymbol;
		}

		return this.percentageNumberFormatCache;
	}

	/**
	 * Identity hook. The value passes through untouched before every format call in this class.
	 */
	protected double adaptValue(final int precision, final double value) {
		// Pas besoin par ici.
		return value;
	}

	@Override
	public ISettings.Type getType() {
		return ISettings.Type.FORMAT;
	}

	@Override
	public int getOrder() {
		return 0;
	}

	@Override
	public void loadSettings(final ISettingManager settingManager) {
		settingManager.load(this.customLocaleSetting);
	}

	/**
	 * Lists two choices, the regional default (null) and en_US. The current one is shown as chosen
	 * text and the others as actions. Choosing one stores and saves the tag, then nulls the cache
	 * tags so that the next lookups rebuild their formats from the new locale.
	 */
	@Override
	public final void buildSettings(final ISession session, final Action parentAction) {

		session.getConsole().subSection(PredefinedNotions.NUMBER);

		String currentLocaleTag = this.customLocaleSetting.getValue();

		for(final String localeTag : new String[] { null, "en_US" }) {

			if(ForString.equals(localeTag, currentLocaleTag)) {
				session.getConsole().textChosen(this.getTranslation(currentLocaleTag));
				continue;
			}

			session.getConsole().actionChoose(
				new ShortAction(parentAction) {
					@Override
					protected void executeInternal(final ISession session) {

						JavaUtilNumberManager.this.customLocaleSetting.setValue(localeTag);
						session.getSettingManager().save(JavaUtilNumberManager.this.customLocaleSetting);

						// With both tags null, the next plain-format miss refills slot 1 and then
						// slot 2.
						JavaUtilNumberManager.this.localeTagCache1 = null;
						JavaUtilNumberManager.this.localeTagCache2 = null;

						JavaUtilNumberManager.this.currencyLocaleTagCache = null;

						JavaUtilNumberManager.this.percentageLocaleTagCache = null;
					}
				},
				this.getTranslation(localeTag));
		}
	}

	/**
	 * en_US is labelled with the English localization, and every other tag, including null, with
	 * the regional label.
	 */
	protected final ITranslation getTranslation(final String localeTag) {
		if(ForString.equals(localeTag, "en_US")) {
			return Localization.EN;
		}
		return Translations.REGIONAL;
	}
}
