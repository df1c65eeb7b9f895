/*
 * Sets the owning AddEntityAction's record type to one candidate. buildExplanation offers one of
 * these actions for each type other than the chosen one.
 */
package net.privoria.a.h.selection;

import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectAddCandidateAction extends ShortAction {

	final EntityType candidate;
	final AddEntityAction owner;

	SelectAddCandidateAction(final AddEntityAction owner, final Action backAction, final EntityType candidate) {
		super(backAction);
		this.owner = owner;
		this.candidate = candidate;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.owner.setCandidate(this.candidate);
	}

}
