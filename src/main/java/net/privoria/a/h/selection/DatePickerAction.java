/*
 * Opens the session's date picker at day precision, wired through a DatePickerValueAccessor so
 * that the picked date is written into the owning DateSearchAction.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DatePickerAction extends ShortAction {

	@Override
	protected void executeInternal(ISession session) {
		session.getDateManager().setDateFromPicker(new DatePickerValueAccessor(this), DatePrecision.DAY, null, null);
	}

	DatePickerAction(DateSearchAction calendar, Action backAction) {
		super(backAction);
		this.calendar = calendar;
	}

	final DateSearchAction calendar;

}
