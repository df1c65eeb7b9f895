/*
 * Console action that applies one chosen precision to a DateGrouping and clears byWeek, so picking
 * a plain precision ends week mode.
 */
package net.privoria.grouping;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetPrecisionAction extends ShortAction {
	
	final DatePrecision precision;
	final DateGrouping grouping;
	
	SetPrecisionAction(final DateGrouping grouping, final Action parent, final DatePrecision precision) {
		
		super(parent);
		
		this.grouping = grouping;
		this.precision = precision;
	}
	
	@Override
	protected void executeInternal(final ISession session) {
	
		this.grouping.precision = this.precision;
		
		// Week mode is cleared here, because otherwise it would keep taking priority in the label
		// and in groupValues.
		this.grouping.byWeek = false;
	}
}
