/*
 * Validates the name typed into AddAction. Empty names and duplicate names are reported as
 * warnings. The names it is checked against are the notions of every active entity in the owner's
 * model.
 */
package net.privoria.a.a.period;

import java.util.ArrayList;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.ValidableNotion;

class NotionValidator extends ValidableNotion {

	NotionValidator(AddAction owner, Notioner notioner) {
		super(notioner);
		this.owner = owner;
	}

	final AddAction owner;

	@Override
	protected MessageType getEmptyMessageType(ISession session) {
		return MessageType.WARNING;
	}

	@Override
	protected MessageType getDuplicateMessageType(ISession session) {
		return MessageType.WARNING;
	}

	@Override
	protected Iterable getSieblings(ISession session) {
		List notionList = new ArrayList();
		// The list is rebuilt on every call from Model.listActive, so it reflects the current
		// active entities.
		for(Entity entity : (Iterable<Entity>) Model.listActive(this.owner.getModel())) {
			notionList.add(entity.getNotioner().getNotion());
		}
		return notionList;
	}

}
