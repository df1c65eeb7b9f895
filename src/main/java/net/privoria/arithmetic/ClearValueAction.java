/*
 * Short action that, when run, empties the owning TwoDatesDuration's excluded period by setting it
 * to null, the counterpart of SetValueAction.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearValueAction extends ShortAction {

	ClearValueAction(final TwoDatesDuration owner, final Action previousAction) {
		super(previousAction);
		this.owner = owner;
    }
			
	final TwoDatesDuration owner;
	
	@Override
    protected void executeInternal(final ISession session) {
    	this.owner.excludedPeriod = null;
    }

}
