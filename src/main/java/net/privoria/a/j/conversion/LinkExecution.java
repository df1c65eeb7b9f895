package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class LinkExecution extends AbstractBuilder {
	
	final ISession session7;
	final AbstractLinkAction owner;
	
	LinkExecution(AbstractLinkAction owner, ISession session, Model model, ISession session7) {
		super(session, model);
		this.owner = owner;
		this.session7 = session7;
	}
	
	/**
	 * Order matters: buildLinks sets the builder item, which getItem reads before the field is
	 * moved to its resolved target.
	 */
	@Override
	protected void populate() {
		this.owner.buildLinks(this.session7, this);
		AbstractField item = this.getItem();
		AbstractField target = this.owner.resolveTarget(this.session7, item);
		this.owner.getField().moveField(this.session7, target, item);
	}
	
}
