/*
 * Builder that creates a record named by the owning action and one table whose mode is the owner's
 * kind. CHOICE and PART tables lose the fields they were created with, while other kinds keep
 * them.
 */
package net.privoria.a.i.actions;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.restore.Model;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;

class SingleTableFormBuilder extends AbstractBuilder {

	final NewSingleTableFormAction owner;
	
	SingleTableFormBuilder(NewSingleTableFormAction owner, ISession session, Model orderedModel) {
		super(session, orderedModel);
		this.owner = owner;
	}

	@Override
	protected void populate() {
		createRecord(owner.getRecordName());
		EntityType table = createTable((Notion) null);
		// The mode is set before the switch, so the table carries its kind even when its fields
		// are then cleared.
		table.setMode(owner.getKind());
		switch(owner.getKind()) {
		case CHOICE:
			table.clearFields();
			break;
		case PART:
			table.clearFields();
			break;
		}
	}
	
}
