/*
 * Boolean field whose value reads and writes the owner's valid flag directly, with no other effect
 * on the entity.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Binds the entity's valid flag.
 */
class LockedAfterChangeField extends BooleanField
{
	final Entity owner;

	LockedAfterChangeField(Entity owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean getValue()
	{
		return owner.valid;
	}

	@Override
	public void setValue(boolean value)
	{
		owner.valid = value;
	}
}
