/*
 * Clears the owning date comparison's ignored precision, so that evaluation compares full dates
 * again instead of resetting date items.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearPrecisionAction extends ShortAction {

	final PreciseDateComparison comparison;
	
	ClearPrecisionAction(final PreciseDateComparison aComparison, final Action aParent) {
		super(aParent);
		this.comparison = aComparison;
	}
	
	@Override
	protected void executeInternal(final ISession aSession) {
		// A null value is the case that evaluate and applyPrecision test to skip any resetting.
		this.comparison.ignoredPrecision.setValue(null);
	}

}
