package net.privoria.model;

import java.util.List;

import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.TypeAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.OrderedList;

/**
 * Ordered view of the entity's parts that accepts only the ones the session may edit, and marks
 * the model modified on change.
 */
class EditableList extends OrderedList
{
	final ISession session;

	final Entity owner;

	EditableList(Entity owner, List parts, ISession session)
	{
		super(parts);

		this.owner = owner;
		this.session = session;
	}

	@Override
	protected void onModified()
	{
		owner.getContext().setModified(true);
	}

	@Override
	public boolean accept(ICreatedOrNot item)
	{
		return ((EntityType) item).hasAccess(session, TypeAccessRight.EDIT_TYPE, null);
	}
}
