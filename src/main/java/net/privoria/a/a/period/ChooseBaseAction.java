/*
 * Records the user's choice of merge base in the owning MergeAction. It clears the variety so that
 * MergeAction recomputes it for the new base on the next rendering.
 */
package net.privoria.a.a.period;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseBaseAction extends ShortAction {

	ChooseBaseAction(MergeAction owner, Action parent, Entity entity) {
		super(parent);
		this.owner = owner;
		this.entity = entity;
	}

	final MergeAction owner;

	final Entity entity;

	@Override
	protected void executeInternal(ISession session) {
		this.owner.base = this.entity;
		// A variety picked for the old base may not apply to the new one. Resetting it to null
		// makes buildExplanation choose again.
		this.owner.variety = null;
	}

}
