/*
 * Binds the owning TwoDatesEntity's ignoreDaylightSaving flag to a checkbox, reading and writing
 * the field directly.
 */
package net.privoria.duration.criteria.entity;

import net.privoria.genuine.ui.field.BooleanField;

class IgnoreDaylightField extends BooleanField
{
	final TwoDatesEntity owner;

	IgnoreDaylightField(TwoDatesEntity owner)
	{
		super();

		this.owner = owner;
	}

	@Override
	public boolean getValue()
	{
		return owner.ignoreDaylightSaving;
	}

	@Override
	public void setValue(final boolean value)
	{
		owner.ignoreDaylightSaving = value;
	}
}
