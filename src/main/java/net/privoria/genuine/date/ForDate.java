/*
 * Static date arithmetic helpers. A null-tolerant equality check, converters from counts to
 * milliseconds (long) and to seconds (double), whole-day differences and second truncation.
 */
package net.privoria.genuine.date;

import java.util.Date;

public class ForDate {

	public static final boolean isEqual(Date date1, Date date2) {
		if (date1 == null) {
			if (date2 == null) {
				return true;
			}
			return false;
		}
		if (date2 == null) {
			return false;
		}
		return date1.getTime() == date2.getTime();
	}

	/**
	 * Converts through hours: 1 day becomes 24 hours, which becomes 86,400,000 ms.
	 */
	public static final long getDaysTime(long days) {
		return ForDate.getHoursTime(days*24);
	}

	public static final long getHoursTime(long hours) {
		return hours*60*60*1000;
	}

	public static final long getMinuteTime(long minutes) {
		return minutes*60*1000;
	}

	public static final long getSecondsTime(long seconds) {
		return seconds*1000;
	}

	/**
	 * The "Duration" converters return seconds, not milliseconds. For example, getDaysDuration(1)
	 * is 86400.0 and getMillisecondsDuration(500) is 0.5.
	 */
	public static final double getDaysDuration(double days) {
		return days*60d*60d*24d;
	}

	public static final double getHoursDuration(double hours) {
		return hours*60d*60d;
	}

	public static final double getMinutesDuration(double minutes) {
		return minutes*60d;
	}

	public static final double getSecondsDuration(double seconds) {
		return seconds;
	}

	public static final double getMillisecondsDuration(double milliseconds) {
		return milliseconds/1000d;
	}

	public static Integer getFullDays(Date date1, Date date2) {
		if (date1 == null) {
			return null;
		}
		if (date2 == null) {
			return null;
		}
		// Long division truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
		// The result is negative when date2 precedes date1.
		return (int) ((date2.getTime()-date1.getTime())/ForDate.getDaysTime(1));
	}

	public static Date removeMilliseconds(Date date) {
		if (date == null) {
			return null;
		}
		// Integer division truncates toward zero. For example, 12,345 ms becomes 12,000, and a
		// negative time such as -1,500 becomes -1,000.
		return new Date((date.getTime()/1000)*1000);
	}

	/**
	 * A null date maps to epoch 0, which PreciseDate.isEmpty also treats as empty.
	 */
	public static long getTimeOrZero(Date date) {
		if (date == null) {
			return 0;
		}
		return date.getTime();
	}

}
