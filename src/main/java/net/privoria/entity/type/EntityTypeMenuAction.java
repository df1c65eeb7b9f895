/*
 * Fills the action bar of an entity type's edit page: an ordered navigator over the project's
 * parts positioned on this type, a new-variety action and a delete action. The new-variety action
 * takes the back action two levels up from the menu and delete takes the one a single level up;
 * both receive the create flag. The help topic follows the type's mode.
 */
package net.privoria.entity.type;

import net.privoria.a.i.actions.DeleteAction;
import net.privoria.a.i.actions.NewVarietyAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class EntityTypeMenuAction extends MenuAction {

	final boolean create;

	final EntityType owner;

	EntityTypeMenuAction(EntityType owner, Action parent, EditedObject editedObject, boolean create) {
		super(parent, editedObject);

		this.create = create;
		this.owner = owner;

	}

	@Override
	protected void fillActions(Action menu, ISession session) {

		Ordered ordered = new EntityTypeOrdered(this, this.owner.getProject()
			.getOrderedParts(session),
			this.owner.getMode()
				.getNotion());

		ordered.setCurrentItem(this.owner);

		this.add(ordered.buildAction(menu));

		this.add(new NewVarietyAction(menu, menu.getBackAction()
			.getBackAction(), this.owner, this.owner.getMode(), this.create));

		this.add(new DeleteAction(menu, menu.getBackAction(), this.owner, this.owner.getMode(), this.create));

	}

	@Override
	public Topic getTopic() {
		return this.owner.getMode()
			.getTopic();
	}

}
