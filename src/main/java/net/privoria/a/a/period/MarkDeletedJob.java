/*
 * The last step of a merge. It makes the merge source the builder's current record and marks its
 * content as DELETED.
 */
package net.privoria.a.a.period;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;

class MarkDeletedJob extends AbstractBuilder {

	MarkDeletedJob(MergeAction owner, ISession session, Model model) {
		super(session, model);
		this.owner = owner;
	}

	final MergeAction owner;

	@Override
	protected void populate() {
		// The source becomes the current record before its state changes, so the builder works on
		// that record.
		this.setCurrentRecord(this.owner.getSource());
		this.owner.getSource().getContent().setValue(this.getSession(), State.DELETED);
	}

}
