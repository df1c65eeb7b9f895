/*
 * Records the user's choice of variety in the owning MergeAction. The next rendering of that
 * action reads it when it builds the field matches.
 */
package net.privoria.a.a.period;

import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseVarietyAction extends ShortAction {

	ChooseVarietyAction(MergeAction owner, Action parent, EntityType variety) {
		super(parent);
		this.owner = owner;
		this.variety = variety;
	}

	final MergeAction owner;

	final EntityType variety;

	@Override
	protected void executeInternal(ISession session) {
		this.owner.variety = this.variety;
	}

}
