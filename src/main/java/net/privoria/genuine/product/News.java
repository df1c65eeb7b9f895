/*
 * Holds one dated news item as a bilingual translation.
 */
package net.privoria.genuine.product;

import java.util.Calendar;
import java.util.Date;

import net.privoria.genuine.translation.Translation;

public class News extends Translation
{

	private final Date date;

	public News(int year, int month, int day, String english, String french)
	{
		super(english, french);

		Calendar calendar = Calendar.getInstance();

		// Calendar months start at 0, so a month passed as 1 is stored as 0; the time of day stays
		// at the current time, since only year, month and day are set.
		calendar.set(year, month - 1, day);

		this.date = new Date(calendar.getTimeInMillis());

	}

	public Date getDate()
	{
		return this.date;
	}

}
