/*
 * Orders Period objects by ascending start time for the sort in WeekCalendar.drawCalendar.
 */
package net.privoria.binder;

import java.util.Comparator;

class PeriodStartComparator implements Comparator {

	final WeekCalendar calendar;

	PeriodStartComparator(WeekCalendar calendar) {
		this.calendar = calendar;
	}

	/**
	 * Compares explicitly instead of subtracting, so large long differences cannot overflow an
	 * int; equal starts give 0 and keep their order under the stable Collections.sort.
	 */
	public int comparePeriods(Period p1, Period p2) {
		if (p1.start == p2.start) {
			return 0;
		}
		if (p1.start < p2.start) {
			return -1;
		}
		return 1;
	}

	@Override
	public int compare(Object p1, Object p2) {
		return this.comparePeriods((Period) p1, (Period) p2);
	}

}
