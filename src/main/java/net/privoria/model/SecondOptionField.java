package net.privoria.model;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Binds the entity's valid flag.
 */
class SecondOptionField extends BooleanField
{
	final Entity owner;

	SecondOptionField(Entity owner)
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
