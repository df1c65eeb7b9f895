package net.privoria.model;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MenuAction;

/**
 * Menu that opens the entity's editor, focused on the given position and filtered by the link
 * the list was reached through.
 */
class EntityEditMenuAction extends MenuAction
{

	final Entity owner;

	final Action returnAction;

	final LinkField relation;

	final Integer position;

	EntityEditMenuAction(Entity owner, Action previousAction, Action returnAction, LinkField relation, Integer position)
	{
		super(previousAction, owner.fieldEditor);

		this.owner = owner;
		this.returnAction = returnAction;
		this.relation = relation;
		this.position = position;
	}

	@Override
	protected void fillActions(Action self, ISession session)
	{
		add(new TitledEditAction(this, returnAction, owner, false, relation, position));
	}

}
