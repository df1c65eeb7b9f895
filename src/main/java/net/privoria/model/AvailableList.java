package net.privoria.model;

import java.util.List;

import net.privoria.genuine.ordered.OrderedList;

/**
 * Ordered view of the entity's filters; the iterator already hides those not created. Any change
 * marks the model modified.
 */
class AvailableList extends OrderedList
{
	final Entity owner;

	AvailableList(Entity owner, List filters)
	{
		super(filters);

		this.owner = owner;
	}

	@Override
	protected void onModified()
	{
		owner.getContext().setModified(true);
	}
}
