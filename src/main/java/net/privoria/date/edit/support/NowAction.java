/*
 * A picker action that sets the edited date to the current time from the session's date manager,
 * with the picker's maximum precision, so the picker's finest allowed unit applies.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NowTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NowAction extends ShortAction {

	final DateEditionField picker;
	final PreciseDate date;

	NowAction(DateEditionField picker, Action target, PreciseDate date) {
		super(target);
		this.picker = picker;
		this.date = date;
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
		// Precision is set first, so the date is not left without a precision while its time is
		// updated.
		this.date.setPrecision(this.picker.getMaxPrecision());
		// The time is copied as epoch milliseconds into the existing object, so holders of this
		// date see the change.
		this.date.setTime(session.getDateManager().getCurrentDate().getTime());
	}

}
