/*
 * Short action holding one entity fixed at construction; running it stores that entity as the
 * owning TwoDatesDuration's excluded period, replacing any earlier one, while ClearValueAction
 * sets it back to null.
 */
package net.privoria.arithmetic;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetValueAction extends ShortAction {

	SetValueAction(final TwoDatesDuration owner, final Action previousAction, final Entity value) {
		super(previousAction);
		this.owner = owner;
		this.value = value;
    }
			
	final Entity value;
	final TwoDatesDuration owner;
	
	@Override
    protected void executeInternal(final ISession session) {
    	this.owner.excludedPeriod = this.value;
    }

}
