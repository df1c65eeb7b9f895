package net.privoria.genuine.date;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.TestTerminal;

class DateManagerTest
{
	private final TestTerminal terminal = new TestTerminal();

	/**
	 * A duration in seconds is shown from days down to the finest unit asked for, the units left
	 * empty skipped; under a second in milliseconds; nothing in that finest unit; below zero with
	 * a minus; days counted as hours when hours are the largest unit asked for.
	 */
	@Test
	void aDurationIsShownInUnitsFromTheLargestToTheFinestAskedFor()
	{
		assertEquals("1d 1h 1m 1s", duration(90061.0, DatePrecision.MILLISECOND, null));
		assertEquals("1d 1h", duration(90061.0, DatePrecision.HOUR, null));
		assertEquals("3d", duration(259200.0, DatePrecision.DAY, null));
		assertEquals("1d 2m", duration(86520.0, DatePrecision.MILLISECOND, null));
		assertEquals("25h 1m 1s", duration(90061.0, DatePrecision.MILLISECOND, DatePrecision.HOUR));
		assertEquals("250ms", duration(0.25, DatePrecision.MILLISECOND, null));
		assertEquals("0m", duration(0.0, DatePrecision.MINUTE, null));
		assertEquals("- 1h", duration(-3600.0, DatePrecision.MILLISECOND, null));
		// seconds with milliseconds, else rounded
		assertEquals("12.346s", duration(12.3456, DatePrecision.MILLISECOND, null));
		assertEquals("13s", duration(12.6, DatePrecision.SECOND, null));
	}

	private String duration(double seconds, DatePrecision finest, DatePrecision largest)
	{
		String text = this.terminal.getDateManager().getDurationAbsoluteTranslation(this.terminal.getLocaleTag(), this.terminal.getNumberManager(), seconds, finest, largest, false).translate(this.terminal.getLocalization());
		return text.replace('\u00A0', ' ');
	}
}
