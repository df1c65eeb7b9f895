package net.privoria.model;

import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.OrderedList;

/**
 * Ordered view of the entity's fields that accepts the ones a user may view, as getVisibleFields
 * does, and marks the model modified on change.
 */
class ViewableList extends OrderedList
{
	final ISession session;

	final Entity owner;

	ViewableList(Entity owner, List fields, ISession session)
	{
		super(fields);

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
		AbstractField field = (AbstractField) item;

		if (field.isInternal())
			return false;

		return field.hasAccess(session, FieldAccessRight.VIEW_TYPE, null);
	}
}
