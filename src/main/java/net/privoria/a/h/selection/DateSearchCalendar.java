/*
 * Specializes the date-statistics calendar for a DateSearchAction: the records it counts come from
 * the owner's getAllItems, and picking a day forwards that date to the owner's setDate.
 */
package net.privoria.a.h.selection;

import java.util.Date;

import net.privoria.binder.DateStatisticsCalendar;
import net.privoria.binder.IBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.IDateManager;

class DateSearchCalendar extends DateStatisticsCalendar {

	@Override
	protected Iterable selectRecords(ISession session) {
		return this.owner.getAllItems(session);
	}

	@Override
	protected void selectDate(Date date) {
		this.owner.setDate(date);
	}
	
	DateSearchCalendar(DateSearchAction owner, IDateManager dateManager, IBinder binder, Date minimum, Date maximum, Date date) {
		// The range bounds and the initial date go to the base calendar.
		super(dateManager, binder, minimum, maximum, date);
		this.owner = owner;
	}

	final DateSearchAction owner;

}
