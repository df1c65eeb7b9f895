/*
 * A picker action that hands the picker to the date manager it was constructed with, which sets
 * the date within the picker's minDate and maxDate bounds and at the picker's maximum precision.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetDateFromPickerAction extends ShortAction {

	final DateEditionField picker;
	final IDateManager dateManager;
	
	SetDateFromPickerAction(DateEditionField picker, Action target, IDateManager dateManager) {
		super(target);
		this.picker = picker;
		this.dateManager = dateManager;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		// The manager comes from the constructor, not from the session passed in.
		this.dateManager.setDateFromPicker(this.picker, this.picker.getMaxPrecision(), this.picker.minDate, this.picker.maxDate);
	}
}
