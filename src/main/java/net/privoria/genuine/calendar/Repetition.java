package net.privoria.genuine.calendar;

/**
 * How often a calendar event comes back.
 */
public enum Repetition
{
	YEAR,
	MONTH,
	WEEK,
	DAY;
}
