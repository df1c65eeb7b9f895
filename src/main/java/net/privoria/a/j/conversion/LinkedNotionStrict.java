/*
 * Strict name validator for a record that is about to be created, comparing its name with the
 * notions of every active entity in the LinkAction's model.
 */
package net.privoria.a.j.conversion;

import java.util.ArrayList;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.ValidableNotionStrict;

class LinkedNotionStrict extends ValidableNotionStrict {
	
	final LinkAction link;

	LinkedNotionStrict(LinkAction link, Notioner notioner) {
		super(notioner);
		this.link = link;
	}
	
	@Override
	protected Iterable getSieblings(ISession session) {
		List list = new ArrayList();
		// Reads the model on each call, so entities added since construction are included.
		for (Entity field : (Iterable<Entity>) Model.listActive(link.getFieldList())) {
			list.add(field.getNotioner().getNotion());
		}
		return list;
	}

}
