/*
 * Mutable time span in milliseconds with a hue; WeekCalendar.addPeriod widens an existing span in
 * place when a new one touches it.
 */
package net.privoria.binder;

class Period {
	long start;
	long end;
	float hue;
}
