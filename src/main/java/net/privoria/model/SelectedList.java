package net.privoria.model;

import java.util.List;
import java.util.Set;

import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.OrderedList;

/**
 * Ordered view of the entity's fields that accepts only the selected ones; reordering them moves
 * them in the entity's own list and marks the model modified.
 */
class SelectedList extends OrderedList
{
	final Set selected;

	final Entity owner;

	SelectedList(Entity owner, List fields, Set selected)
	{
		super(fields);

		this.owner = owner;
		this.selected = selected;
	}

	@Override
	protected void onModified()
	{
		owner.getContext().setModified(true);
	}

	@Override
	public boolean accept(ICreatedOrNot item)
	{
		return selected.contains(item);
	}
}
