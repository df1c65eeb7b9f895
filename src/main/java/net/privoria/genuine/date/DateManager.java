/*
 * Provides the shared base for date managers. The constructor registers the seven precisions from
 * YEAR to MILLISECOND and builds one date definition per precision, each given this manager.
 * Durations given in seconds are split into day, hour, minute and second quantities and rendered
 * as translations, with long or short unit labels. Three settings are loaded together, and the
 * stored time zone is then handed to an overridable hook. Subclasses supply the calendar
 * arithmetic: reading, setting and adding date fields, the current date and absolute times.
 */
package net.privoria.genuine.date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.number.INumberManager;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.LongSetting;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.UnbreakableTranslation;
import net.privoria.genuine.translation.world.DayTranslation;
import net.privoria.genuine.translation.world.DaysTranslation;
import net.privoria.genuine.translation.world.HoursTranslation;
import net.privoria.genuine.translation.world.MillisecondsTranslation;
import net.privoria.genuine.translation.world.MinutesTranslation;
import net.privoria.genuine.translation.world.MonthTranslation;
import net.privoria.genuine.translation.world.MonthsTranslation;
import net.privoria.genuine.translation.world.SecondsTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.translation.world.YearTranslation;
import net.privoria.genuine.translation.world.YearsTranslation;

public abstract class DateManager implements IDateManager {

	/**
	 * Prefixed to the rendering of a negative duration's magnitude in
	 * getDurationAbsoluteTranslation.
	 */
	protected static final ITranslation MINUS = new LiteralTranslation("-");

	public static int YEARS_DIFFERENCE_MAXIMUM = 200;

	public static final String AM = "am";
	public static final String PM = "pm";

	/**
	 * Formats with every optional flag off, null extras and the default year type.
	 */
	public static String convert(IDateManager dateManager, String localeTag, DatePrecision precision, Date date) {
		return dateManager.convert(localeTag, precision, date, false, false, null, YearType.DEFAULT, null);
	}

	/**
	 * Filled once in the constructor, from the coarsest precision to the finest. getDatePrecisions
	 * returns this same list whatever the localization.
	 */
	private final List datePrecisions = new ArrayList();

	/**
	 * Keyed by DatePrecision, so each precision holds at most one definition. The constructor
	 * keeps none of the definitions it creates; entries arrive only through addDefinition.
	 */
	private final Map dateDefinitions;

	protected DateManager() {

		this.datePrecisions.add(DatePrecision.YEAR);
		this.datePrecisions.add(DatePrecision.MONTH);
		this.datePrecisions.add(DatePrecision.DAY);
		this.datePrecisions.add(DatePrecision.HOUR);
		this.datePrecisions.add(DatePrecision.MINUTE);
		this.datePrecisions.add(DatePrecision.SECOND);
		this.datePrecisions.add(DatePrecision.MILLISECOND);

		this.dateDefinitions = new HashMap();

		// Offers 102 years, from next year down to a century back. With current year Y, i=0 gives
		// Y+1 and i=101 gives Y-100.
		new BasicDateDefinition(this, DatePrecision.YEAR, DateItem.YEAR) {

			@Override
			protected Iterable getPredefinedValues(Localization localization, String localeTag) {
				List items = new ArrayList();
				int value = this.getValue(new PreciseDate(DateManager.this.getCurrentDate(), DatePrecision.YEAR));
				for (int i = 0; i < 102; i++) {
					items.add(this.buildItem(value + 1 - i));
				}
				return items;
			}

		};

		// Month names are looked up by a zero-based index, but the stored values run from 1 to 12.
		new BasicDateDefinition(this, DatePrecision.MONTH, DateItem.MONTH) {

			@Override
			protected Iterable getPredefinedValues(Localization localization, String localeTag) {
				List items = new ArrayList();
				for (int i = 0; i < 12; i++) {
					items.add(new DateDefinition.Item(DateManager.this.getMonthName(localeTag, i, MonthType.FULL), i + 1));
				}
				return items;
			}

		};

		// Always offers days 1 to 31, whatever the month.
		new BasicDateDefinition(this, DatePrecision.DAY, DateItem.DAY_OF_MONTH) {

			@Override
			protected Iterable getPredefinedValues(Localization localization, String localeTag) {
				List items = new ArrayList();
				for (int i = 1; i <= 31; i++) {
					items.add(this.buildItem(i));
				}
				return items;
			}

		};

		new HourDateDefinition(this);

		// Suggests only the quarter hours 0, 15, 30 and 45.
		new BasicDateDefinition(this, DatePrecision.MINUTE, DateItem.MINUTE) {

			@Override
			protected Iterable getPredefinedValues(Localization localization, String localeTag) {
				List items = new ArrayList();
				items.add(this.buildItem(0));
				items.add(this.buildItem(15));
				items.add(this.buildItem(30));
				items.add(this.buildItem(45));
				return items;
			}

		};

		// Seconds and milliseconds have no suggested values, so their lists are empty.
		new BasicDateDefinition(this, DatePrecision.SECOND, DateItem.SECOND) {

			@Override
			protected Iterable getPredefinedValues(Localization localization, String localeTag) {
				return Collections.emptyList();
			}

		};

		new BasicDateDefinition(this, DatePrecision.MILLISECOND, DateItem.MILLISECOND) {

			@Override
			protected Iterable getPredefinedValues(Localization localization, String localeTag) {
				return Collections.emptyList();
			}

		};

	}

	/**
	 * A later definition for the same precision replaces the earlier one.
	 */
	final public void addDefinition(DateDefinition definition) {
		this.dateDefinitions.put(definition.getPrecision(), definition);
	}

	@Override
	public final Iterable getDatePrecisions(Localization localization) {
		return this.datePrecisions;
	}

	@Override
	public final DateDefinition getDefinition(DatePrecision precision) {
		return (DateDefinition)this.dateDefinitions.get(precision);
	}

	@Override
	public abstract int getValue(Date date, DateItem item);

	public abstract boolean usesAmPm(String localeTag);

	@Override
	public abstract boolean setValue(Date date, DateItem item, int number);

	@Override
	public abstract void addValue(Date date, DateItem item, int number);

	/**
	 * The input is a number of seconds. Null yields an empty translation. A negative value renders
	 * its magnitude behind MINUS, so -90 becomes "-" followed by the rendering of 90.
	 */
	@Override
	public final ITranslation getDurationAbsoluteTranslation(String localeTag, INumberManager numberManager, Double number, DatePrecision intervalDatePrecision, DatePrecision datePrecision, boolean wordFormat) {
		if (number == null) {
			return new ConcatenateTranslation();
		}
		if (number < 0) {
			return new ConcatenateTranslation(MINUS, this.getDurationAbsoluteTranslationInternal(localeTag, numberManager, -number, intervalDatePrecision, datePrecision, wordFormat));
		}
		return this.getDurationAbsoluteTranslationInternal(localeTag, numberManager, number, intervalDatePrecision, datePrecision, wordFormat);
	}

	/**
	 * Splits a non-negative number of seconds into unit quantities. A unit is skipped when
	 * datePrecision.isGreater of that unit is true. Hours, minutes and seconds are also skipped
	 * when that unit isGreater intervalDatePrecision. The amount taken by each unit is subtracted
	 * before the next unit is tried.
	 */
	public final ITranslation getDurationAbsoluteTranslationInternal(String localeTag, INumberManager numberManager, Double number, DatePrecision intervalDatePrecision, DatePrecision datePrecision, boolean formatLong) {

		ConcatenateTranslation translation = new ConcatenateTranslation();

		if (number == null) {
			return translation;
		}

		// Zero is shown as a plain 0 in the interval unit. The multiplication by 1000 leaves it at
		// 0.
		if (number == 0) {
			return getQuantity(localeTag, numberManager, number * 1000, intervalDatePrecision, formatLong);
		}
		// Values below one second switch to milliseconds, so 0.25 becomes 250 ms.
		if (number < 1) {
			return getQuantity(localeTag, numberManager, number * 1000, DatePrecision.MILLISECOND, formatLong);
		}

		if (datePrecision == null) {
			datePrecision = DatePrecision.DAY;
		}
		boolean maximumInDays = datePrecision.isGreater(DatePrecision.DAY);
		boolean maximumInHours = datePrecision.isGreater(DatePrecision.HOUR);
		boolean maximumInMinutes = datePrecision.isGreater(DatePrecision.MINUTE);

		double modulo = number;

		// Trace 90061.5 with all units allowed: 1 day leaves 3661.5, 1 hour leaves 61.5, and 1
		// minute leaves 1.5. Days are subtracted even when zero, which changes nothing.
		if (!maximumInDays) {
			long days = (long)(modulo / 86400.0);
			if (days >= 1) {
				translation.addParameter(getQuantity(localeTag, numberManager, days, DatePrecision.DAY, formatLong));
			}
			modulo -= days * 60.0 * 60.0 * 24.0;
		}

		if (!maximumInHours && !DatePrecision.HOUR.isGreater(intervalDatePrecision)) {
			int hours = (int)(modulo / 3600.0);
			if (hours >= 1) {
				translation.addParameter(getQuantity(localeTag, numberManager, hours, DatePrecision.HOUR, formatLong));
				modulo -= hours * 60.0 * 60.0;
			}
		}

		if (!maximumInMinutes && !DatePrecision.MINUTE.isGreater(intervalDatePrecision)) {
			int minutes = (int)(modulo / 60.0);
			if (minutes >= 1) {
				translation.addParameter(getQuantity(localeTag, numberManager, minutes, DatePrecision.MINUTE, formatLong));
				modulo -= minutes * 60.0;
			}
		}

		if (!DatePrecision.SECOND.isGreater(intervalDatePrecision)) {
			// Takes this branch when MILLISECOND does not exceed the interval precision. Seconds
			// are then kept to three decimals, so 1.5 stays 1.5. In the other branch it is rounded
			// to whole seconds, so 1.5 becomes 2.
			if (!DatePrecision.MILLISECOND.isGreater(intervalDatePrecision)) {
				double seconds = 1.0 * Math.round(modulo * 1000.0) / 1000.0;
				if (seconds > 0) {
					translation.addParameter(getQuantity(localeTag, numberManager, seconds, DatePrecision.SECOND, formatLong));
				}
			}
			else {
				double seconds = Math.round(modulo);
				if (seconds >= 1) {
					translation.addParameter(getQuantity(localeTag, numberManager, seconds, DatePrecision.SECOND, formatLong));
				}
			}
		}

		// Every unit may be filtered out or zero. An example is 30 seconds when minutes are the
		// finest unit. The result then falls back to 0 in the interval unit.
		if (translation.isEmpty()) {
			return getQuantity(localeTag, numberManager, 0, intervalDatePrecision, formatLong);
		}

		// Joins the collected quantities into one unbreakable translation.
		return new UnbreakableTranslation(translation);

	}

	/**
	 * The text is built only when translate is called, so the localization is chosen by the caller
	 * at that time. In long form, only year, month and day switch to a singular label when the
	 * number is 1. Hour, minute and second always use their plural translation. Short form uses a
	 * one-letter symbol, or "ms" for milliseconds.
	 */
	protected final static ITranslation getQuantity(String localeTag, INumberManager numberManager, double number, DatePrecision precision, boolean formatLong) {
		return new ITranslation() {

			@Override
			public String translate(Localization localization) {
				String unit;
				boolean space = false;
				switch (precision) {
				case YEAR:
					if (formatLong) {
						ITranslation translation;
						if (number == 1) {
							translation = YearTranslation.INSTANCE;
						}
						else {
							translation = YearsTranslation.INSTANCE;
						}
						unit = translation.translate(localization);
						space = true;
					}
					else {
						unit = getSymbol(YearTranslation.INSTANCE, localization);
					}
					break;
				case MONTH:
					if (formatLong) {
						ITranslation translation;
						if (number == 1) {
							translation = MonthTranslation.INSTANCE;
						}
						else {
							translation = MonthsTranslation.INSTANCE;
						}
						unit = translation.translate(localization);
						space = true;
					}
					else {
						unit = getSymbol(MonthTranslation.INSTANCE, localization);
					}
					break;
				case DAY:
					if (formatLong) {
						ITranslation translation;
						if (number == 1) {
							translation = DayTranslation.INSTANCE;
						}
						else {
							translation = DaysTranslation.INSTANCE;
						}
						unit = translation.translate(localization);
						space = true;
					}
					else {
						unit = getSymbol(DayTranslation.INSTANCE, localization);
					}
					break;
				case HOUR:
					if (formatLong) {
						unit = HoursTranslation.INSTANCE.translate(localization);
						space = true;
					}
					else {
						unit = getSymbol(HoursTranslation.INSTANCE, localization);
					}
					break;
				case MINUTE:
					if (formatLong) {
						unit = MinutesTranslation.INSTANCE.translate(localization);
						space = true;
					}
					else {
						unit = getSymbol(MinutesTranslation.INSTANCE, localization);
					}
					break;
				case SECOND:
					if (formatLong) {
						unit = SecondsTranslation.INSTANCE.translate(localization);
						space = true;
					}
					else {
						unit = getSymbol(SecondsTranslation.INSTANCE, localization);
					}
					break;
				case MILLISECOND:
					if (formatLong) {
						unit = MillisecondsTranslation.INSTANCE.translate(localization);
						space = true;
					}
					else {
						unit = "ms";
					}
					break;
				default:
					unit = "";
				}
				try {
					StringBuilder builder = Translation.acquireStringBuilder();
					// Whole numbers are printed directly: 1 as '1' and 3.0 as 3. Only fractional
					// values go through the number manager.
					if (number == 1) {
						builder.append('1');
					}
					else if (Math.round(number) == number) {
						builder.append((long)number);
					}
					else {
						builder.append(numberManager.convert(localeTag, 3, number, false, false, null));
					}
					// Only the long form separates the number from its unit, using a no-break
					// space so the two stay on one line.
					if (space) {
						builder.append('\u00A0');
					}
					builder.append(unit);
					return builder.toString();
				}
				finally {
					Translation.releaseStringBuilder();
				}
			}

		};
	}

	/**
	 * German, Spanish, French and Italian keep their own translation; any other localization falls
	 * back to English. The symbol is the first character of the translated word, in lower case.
	 */
	protected static String getSymbol(WorldTranslation translation, Localization localization) {
		switch (localization) {
		case DE:
		case ES:
		case FR:
		case IT:
			break;
		default:
			localization = Localization.EN;
			break;
		}
		return translation.translate(localization).substring(0, 1).toLowerCase();
	}

	/**
	 * The three setting fields below are assigned by the instance initializer. It runs before the
	 * constructor body, so the settings exist before any definition is built.
	 */
	private final BooleanSetting force24hSetting;

	public BooleanSetting getForce24hSetting() {
		return this.force24hSetting;
	}

	private final LongSetting customFormatSetting;

	protected LongSetting getCustomFormatSetting() {
		return this.customFormatSetting;
	}

	private final StringSetting timeZoneSetting;

	public StringSetting getTimeZoneSetting() {
		return this.timeZoneSetting;
	}

	{

		this.force24hSetting = new BooleanSetting("force24h");

		this.customFormatSetting = new LongSetting("dateCustomFormat");

		this.timeZoneSetting = new StringSetting("timeZone");

	}

	/**
	 * All three settings are loaded before the time zone is applied. This lets setTimeZone see the
	 * loaded value rather than the default.
	 */
	public final void loadSettings(ISettingManager settingManager) {

		settingManager.load(this.getForce24hSetting());
		settingManager.load(this.getCustomFormatSetting());
		settingManager.load(this.getTimeZoneSetting());

		this.setTimeZone(this.getTimeZoneSetting().getValue());

	}

	/**
	 * A no-op here. Subclasses that keep their own zone override it to receive the stored name.
	 */
	protected void setTimeZone(String name) {
		// Override me!
	}

	@Override
	public boolean hasDatePicker() {
		return false;
	}

	@Override
	public void setDateFromPicker(IValueAccessor value, DatePrecision minimumPrecision, Date minimum, Date maximum) {
		// Override me!
	}

	@Override
	public boolean hasTimePicker() {
		return false;
	}

	@Override
	public void setTimeFromPicker(String localeTag, IValueAccessor value, DatePrecision minimumPrecision) {
	}

	@Override
	public int compare(PreciseDate preciseDate1, PreciseDate preciseDate2) {
		DatePrecision minimum = DatePrecision.getMinimum(preciseDate1.getPrecision(), preciseDate2.getPrecision());
		if (minimum == null) {
			minimum = DatePrecision.MILLISECOND;
		}
		long time1 = this.getAbsoluteTime(preciseDate1, minimum);
		long time2 = this.getAbsoluteTime(preciseDate2, minimum);
		if (time1 == time2) {
			return 0;
		}
		if (time1 < time2) {
			return -1;
		}
		return 1;
	}

	@Override
	public final int getMidnightsCount(Date date1, Date date2) {
		long time1 = this.getAbsoluteTime(date1, DatePrecision.DAY);
		long time2 = this.getAbsoluteTime(date2, DatePrecision.DAY);
		return (int)((time2 - time1) / ForDate.getDaysTime(1L));
	}

	@Override
	public Date removeDaylightSavingTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		TimeZone timeZone = calendar.getTimeZone();
		if (timeZone.useDaylightTime() && timeZone.inDaylightTime(date)) {
			return new Date(date.getTime() + timeZone.getDSTSavings());
		}
		return date;
	}

}
