/*
 * Choice action for one month. It moves the owning DateDrillDownAction to day precision and
 * records the month and the coarser precision, so DateCounter counts only changes within that
 * month.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DrillToDayAction extends ShortAction {
	
	final DateDrillDownAction owner;
	
	final long time;

	DrillToDayAction(DateDrillDownAction owner, Action back, long time) {
		super(back);
		this.owner = owner;
		this.time = time;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.selectedTime = time;
		owner.previousPrecision = owner.precision;
		owner.precision = DatePrecision.DAY;
	}
	
}
