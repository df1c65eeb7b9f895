/*
 * Boolean field reading and writing the owner's sorted flag directly; setValue only assigns and
 * marks nothing modified.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Binds the entity's sorted flag.
 */
class SortedField extends BooleanField
{
	final Entity owner;

	SortedField(Entity owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean getValue()
	{
		return owner.sorted;
	}

	@Override
	public void setValue(boolean value)
	{
		owner.sorted = value;
	}
}
