/*
 * Holds a start and end as epoch milliseconds, printed as two dates separated by a space.
 */
package net.privoria.date;

import java.util.Date;

public class DateRange {

	public long start;
	public long end;
	
	@Override
	public String toString() {
		return new Date(this.start).toString() + " " + new Date(this.end).toString();
	}
}
