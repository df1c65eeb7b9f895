/*
 * Builds the record for AddAction. It creates a record without a table, named by the owner's
 * notioner, and adds a name field only when the owner asks for one.
 */
package net.privoria.a.a.period;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class AddJob extends AbstractBuilder {

	AddJob(AddAction owner, ISession session, Model model) {
		super(session, model);
		this.owner = owner;
	}

	final AddAction owner;

	@Override
	protected void populate() {
		// The name comes from the notioner that AddAction filled during its input step, so this
		// job must run after that step.
		this.createRecordWithoutTable(this.owner.notioner.getNotion());
		if(this.owner.shouldCreateNotion()) {
			this.createNameField();
		}
	}

}
