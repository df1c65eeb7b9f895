/*
 * Short action that WeekCalendar.drawCalendar creates for each grid cell. Running it hands the
 * cell's day to the calendar's onDaySelected hook, which does nothing unless a subclass overrides
 * it.
 */
package net.privoria.binder;

import java.util.Date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DayAction extends ShortAction {

	final Date day;
	final WeekCalendar calendar;

	DayAction(WeekCalendar calendar, Action nextAction, Date day) {
		super(nextAction);
		this.calendar = calendar;
		this.day = day;
	}

	@Override
	protected void executeInternal(ISession session) {
		this.calendar.onDaySelected(this.day);
	}

}
