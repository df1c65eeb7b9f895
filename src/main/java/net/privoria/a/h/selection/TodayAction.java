/*
 * Jumps a DateSearchAction to the session's current date, and is offered only when the calendar is
 * not already on today.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NowTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class TodayAction extends ShortAction {

	@Override
	public boolean canExecute(ISession session) {
		// Both dates are reduced to absolute time at day precision, so 09:00 and 17:30 on the same
		// day compare equal and the action is hidden.
		if(session.getDateManager().getAbsoluteTime(session.getDateManager().getCurrentDate(), DatePrecision.DAY) == session.getDateManager().getAbsoluteTime(this.calendar.getDate(session), DatePrecision.DAY)) return false;
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return NowTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.CLOCK;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.calendar.setDate(session.getDateManager().getCurrentDate());
	}

	TodayAction(DateSearchAction calendar, Action backAction) {
		super(backAction);
		this.calendar = calendar;
	}

	final DateSearchAction calendar;

}
