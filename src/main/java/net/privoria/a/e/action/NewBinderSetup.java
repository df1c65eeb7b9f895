/*
 * A builder that fills its model by handing itself to AddSolutionAction.onSampleSelected with the
 * owner's session, which is kept apart from the session the builder was created with.
 */
package net.privoria.a.e.action;

import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.notion.builder.AbstractBuilder;

class NewBinderSetup extends AbstractBuilder {

	final ISession ownerSession;

	final AddSolutionAction owner;
	
	NewBinderSetup(AddSolutionAction owner, ISession session, Model model, ISession ownerSession) {
		super(session, model);
		this.owner = owner;
		this.ownerSession = ownerSession;
	}

	@Override
	protected void populate() {
		this.owner.onSampleSelected(this.ownerSession, this);
	}
	
}
