/*
 * Contract for locale-aware date handling. It covers the current time, formatting and parsing at a
 * given precision, differences and duration text, reading and changing single fields selected by
 * DateItem, pickers, week and name lookups, and time zones. A precision, together with the style
 * enums DayOfWeekType, YearType and MonthType, shapes formatted output. PreciseDate arguments
 * carry their own precision.
 */
package net.privoria.genuine.date;

import java.util.Date;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.number.INumberManager;
import net.privoria.genuine.translation.ITranslation;

public interface IDateManager {

	/**
	 * Source of "now" for callers. MockDateManager fixes it at epoch 0.
	 */
	Date getCurrentDate();

	/**
	 * Formatting takes a precision plus optional day-of-week and year parts. Each style enum
	 * offers a NONE constant.
	 */
	String convert(String localeTag, DatePrecision precision, Date date, boolean withDayOfWeek, boolean withYear, DayOfWeekType dayOfWeekType, YearType yearType, MonthType monthType);

	Date convert(String localeTag, DatePrecision precision, String string, boolean forgiving);

	long getDifference(PreciseDate date1, PreciseDate date2, DatePrecision unit);

	ITranslation getDurationAbsoluteTranslation(String localeTag, INumberManager numberManager, Double total, DatePrecision minimumUnit, DatePrecision maximumUnit, boolean withPrecision);

	ITranslation getDurationRelativeTranslation(String localeTag, INumberManager numberManager, Date date1, Date date2, DatePrecision unit, boolean withPrecision);

	DateDefinition getDefinition(DatePrecision precision);

	Iterable getDatePrecisions(Localization localization);

	/**
	 * The DateItem selects which field is read. HourDateDefinition uses HOUR, HOUR_OF_DAY and
	 * AM_PM.
	 */
	int getValue(Date date, DateItem item);

	/**
	 * setValue returns a boolean result, while addValue returns nothing.
	 */
	boolean setValue(Date date, DateItem item, int amount);

	void addValue(Date date, DateItem item, int amount);

	/**
	 * Each set...FromPicker method has a matching has...Picker query.
	 */
	boolean hasDatePicker();

	void setDateFromPicker(IValueAccessor accessor, DatePrecision precision, Date minimum, Date maximum);

	boolean hasTimePicker();

	void setTimeFromPicker(String localeTag, IValueAccessor accessor, DatePrecision precision);

	int compare(PreciseDate date1, PreciseDate date2);

	long getAbsoluteTime(Date date, DatePrecision precision);

	void setFirstDayOfWeekBefore(Date date);

	int getFirstDayOfWeek();

	int getDayOfWeek(Date date);

	/**
	 * The month label style comes from MonthType. The day lookups take only a locale and a day
	 * number.
	 */
	ITranslation getMonthName(String localeTag, int month, MonthType monthType);

	ITranslation getDayName(String localeTag, int day);

	ITranslation getDayShort(String localeTag, int day);

	int getMidnightsCount(Date date1, Date date2);

	Date removeDaylightSavingTime(Date date);

	Iterable getTimeZonesId();

	void setTimeZone(Date date, String id);

}
