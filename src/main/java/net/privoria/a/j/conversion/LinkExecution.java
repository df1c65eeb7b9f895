/*
 * Builder that runs an add-link action inside AbstractBuilder's populate step. It calls the
 * owner's buildLinks, then reads the builder's item, which must therefore be set by buildLinks. It
 * asks the owner where that item goes, and moves it there on the owner's entity.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class LinkExecution extends AbstractBuilder {
	
	final ISession ownerSession;
	final AbstractLinkAction owner;
	
	LinkExecution(AbstractLinkAction owner, ISession session, Model model, ISession ownerSession) {
		super(session, model);
		this.owner = owner;
		this.ownerSession = ownerSession;
	}
	
	@Override
	protected void populate() {
		// Must run first: getItem on the next line reads the field this call creates.
		this.owner.buildLinks(this.ownerSession, this);
		AbstractField item = this.getItem();
		AbstractField target = this.owner.resolveTarget(this.ownerSession, item);
		this.owner.getField().moveField(this.ownerSession, target, item);
	}
	
}
