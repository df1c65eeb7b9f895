/*
 * Fixed-output DateManager. The clock stays at epoch 0, numeric queries return 0, lookups and
 * conversions return null, setters change nothing, and setValue reports false. Because usesAmPm
 * returns false, HourDateDefinition takes its 24-hour path. Methods not overridden here are
 * inherited from DateManager.
 */
package net.privoria.genuine.date;

import java.util.Date;

import net.privoria.genuine.number.INumberManager;
import net.privoria.genuine.translation.ITranslation;

public class MockDateManager extends DateManager {

	@Override
	public Date getCurrentDate() {
		// Returns a new Date at epoch 0 on each call. A PreciseDate built from it counts as empty,
		// since isEmpty treats time 0 as empty.
		return new Date(0);
	}

	@Override
	public String convert(String localeTag, DatePrecision precision, Date date, boolean withDayOfWeek, boolean withYear, DayOfWeekType dayOfWeekType, YearType yearType, MonthType monthType) {
		return null;
	}

	@Override
	public int getValue(Date date, DateItem deviceDateItem) {
		return 0;
	}

	@Override
	public boolean setValue(Date date, DateItem deviceDateItem, int amount) {
		// Always reports false and leaves the date unchanged.
		return false;
	}

	@Override
	public void addValue(Date date, DateItem deviceDateItem, int amount) {
		// no default
	}

	@Override
	public long getAbsoluteTime(Date date, DatePrecision precision) {
		return 0;
	}

	@Override
	public boolean usesAmPm(String localeTag) {
		// Always false, so hour editing uses HOUR_OF_DAY with values 0 to 23.
		return false;
	}

	@Override
	public Date convert(String localeTag, DatePrecision precision, String string, boolean forgiving) {
		return null;
	}

	@Override
	public long getDifference(PreciseDate date1, PreciseDate date2, DatePrecision unit) {
		return 0;
	}

	@Override
	public ITranslation getDurationRelativeTranslation(String localeTag, INumberManager numberManager, Date date1, Date date2, DatePrecision unit, boolean withPrecision) {
		return null;
	}

	@Override
	public void setFirstDayOfWeekBefore(Date date) {
		// no default
	}

	@Override
	public int getFirstDayOfWeek() {
		return 0;
	}

	@Override
	public int getDayOfWeek(Date date) {
		return 0;
	}

	@Override
	public ITranslation getMonthName(String localeTag, int month, MonthType monthType) {
		return null;
	}

	@Override
	public ITranslation getDayName(String localeTag, int dayOfWeek) {
		return null;
	}

	@Override
	public ITranslation getDayShort(String localeTag, int dayOfWeek) {
		return null;
	}

	@Override
	public Iterable getTimeZonesId() {
		// Returns null, not an empty iterable, so a for-each over the result throws a
		// NullPointerException.
		return null;
	}

	@Override
	public void setTimeZone(Date date, String id) {
		// no default
	}

}
