/*
 * Name validator for a link name, checked against the notions of one entity's visible fields. A
 * duplicate name is reported with AbstractField.WARNING_TYPE. An empty name is reported with
 * whatever type the caller passed, which LinkAction sets to ERROR or null.
 */
package net.privoria.a.j.conversion;

import java.util.ArrayList;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.ValidableNotion;

final class LinkNotion extends ValidableNotion {
	
	final Entity field;
	final MessageType emptyType;
	
	LinkNotion(Notioner notioner, Entity field, MessageType emptyType) {
		super(notioner);
		this.field = field;
		this.emptyType = emptyType;
	}
	
	@Override
	protected Iterable getSieblings(ISession session) {
		List list = new ArrayList();
		for (AbstractField sibling : this.field.getVisibleFields(session)) {
			list.add(sibling.getNotioner().getNotion());
		}
		return list;
	}
	
	@Override
	protected MessageType getEmptyMessageType(ISession session) {
		// Returns the type given at construction; for the sibling notion LinkAction passes null.
		return this.emptyType;
	}
	
	@Override
	protected MessageType getDuplicateMessageType(ISession session) {
		return AbstractField.WARNING_TYPE;
	}

}
