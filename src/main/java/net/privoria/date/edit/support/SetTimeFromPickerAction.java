/*
 * A picker action that asks the date manager it was constructed with to set the time from the
 * picker. It passes the session's locale tag, so the time is read according to the session's
 * locale, together with the picker's maximum precision.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetTimeFromPickerAction extends ShortAction {

	final DateEditionField picker;
	final IDateManager dateManager;
	
	SetTimeFromPickerAction(DateEditionField picker, Action target, IDateManager dateManager) {
		super(target);
		this.picker = picker;
		this.dateManager = dateManager;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.dateManager.setTimeFromPicker(session.getLocaleTag(), this.picker, this.picker.getMaxPrecision());
	}
}
