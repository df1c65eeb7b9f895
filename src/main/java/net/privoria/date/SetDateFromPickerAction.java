/*
 * Action that hands the date manager the field's value accessor and asks it to set the value from
 * a date picker. The picker is limited to the field's maximum precision and bounded by dates built
 * from the field's minimum and maximum years.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetDateFromPickerAction extends ShortAction {

	final IValueAccessor valueAccessor;
	final DateField owner;
	
	SetDateFromPickerAction(DateField owner, Action parent, IValueAccessor valueAccessor) {
		super(parent);
		this.owner = owner;
		this.valueAccessor = valueAccessor;
	}

	@Override
	protected void executeInternal(ISession session) {
		session.getDateManager().setDateFromPicker(
			this.valueAccessor, 
			this.owner.getMaximumPrecision(), 
			DateField.toDate(session, this.owner.getMinimumYear(), false), 
			DateField.toDate(session, this.owner.getMaximumYear(), true));
	}
}
