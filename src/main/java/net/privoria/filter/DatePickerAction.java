/*
 * Opens the session's date picker so the user can pick the date of a date span filter. Execution
 * hands the picker the given accessor, which writes the chosen date back into the filter, and caps
 * the picker at the filter's maximum precision.
 */
package net.privoria.filter;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DatePickerAction extends ShortAction {

	DatePickerAction(
			DateSpanFilter owner,
			Action back,
			IValueAccessor accessor) {
		super(back);
		this.owner = owner;
		this.accessor = accessor;
	}

	final IValueAccessor accessor;

	final DateSpanFilter owner;

	@Override
	protected void executeInternal(ISession session) {
		session.getDateManager().setDateFromPicker(
				accessor,
				owner.getMaximumPrecision(),
				null,
				null);
	}
}
