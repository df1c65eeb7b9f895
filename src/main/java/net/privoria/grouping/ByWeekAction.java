/*
 * Console action that switches a DateGrouping to weekly grouping by setting day precision and the
 * byWeek flag; groupValues then moves each date to the first day of its week before truncating it.
 */
package net.privoria.grouping;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ByWeekAction extends ShortAction {
	
	final DateGrouping grouping;
	
	ByWeekAction(final DateGrouping grouping, final Action parent) {
		
		super(parent);
		
		this.grouping = grouping;
	}
	
	@Override
	protected void executeInternal(final ISession session) {
	
		this.grouping.precision = DatePrecision.DAY;
		
		this.grouping.byWeek = true;
	}
}
