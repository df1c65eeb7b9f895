/*
 * Action that asks the session's date manager to set the accessor's value from a time picker,
 * passing the session locale tag and the field's maximum precision. Unlike the date picker action,
 * it passes no year bounds.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetTimeFromPickerAction extends ShortAction {

	final IValueAccessor valueAccessor;
	final DateField owner;

	SetTimeFromPickerAction(DateField owner, Action parent, IValueAccessor valueAccessor) {
		super(parent);
		this.owner = owner;
		this.valueAccessor = valueAccessor;
	}

	@Override
	protected void executeInternal(ISession session) {
		session.getDateManager().setTimeFromPicker(session.getLocaleTag(), this.valueAccessor, this.owner.getMaximumPrecision());
	}
}
