/*
 * A short UI action that, when run, has the session's date manager set the value behind the stored
 * accessor from a date picker at day precision; the two trailing null arguments are passed through
 * as they are.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DatePickerAction extends ShortAction {

	final IValueAccessor accessor;
	final TwoDatesDuration owner;
	
	DatePickerAction(TwoDatesDuration owner, Action sourceAction, IValueAccessor accessor) {
		super(sourceAction);
		this.owner = owner;
		this.accessor = accessor;
	}

	@Override
	protected void executeInternal(ISession session) {
		session.getDateManager().setDateFromPicker(accessor, DatePrecision.DAY, null, null); 
	}

}
