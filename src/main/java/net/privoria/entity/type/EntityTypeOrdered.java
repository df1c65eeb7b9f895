/*
 * Ordered navigator used by EntityTypeMenuAction. accept admits only entity types whose mode
 * equals the menu owner's, and buildForView shows a type's information on the console. Both cast
 * their argument to EntityType, so any other object raises ClassCastException.
 */
package net.privoria.entity.type;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class EntityTypeOrdered extends Ordered {

	final EntityTypeMenuAction owner;

	EntityTypeOrdered(EntityTypeMenuAction owner, IOrdered ordered, INotion sieblingName) {

		super(ordered, sieblingName);

		this.owner = owner;

	}

	protected void showInformation(ISession session, EntityType type) {

		session.getConsole()
			.information(type);

	}

	public boolean hasSameMode(EntityType type) {
		return type.getMode() == this.owner.owner.getMode();
	}

	@Override
	protected void buildForView(ISession session, Object object) {

		EntityType type = (EntityType) object;

		this.showInformation(session, type);
	}

	@Override
	public boolean accept(Object value) {

		EntityType type = (EntityType) value;

		return this.hasSameMode(type);
	}
}
