/*
 * Checkbox that reads and writes the isUsingDefaults flag of DetailAction's table; it is shown
 * right after the header of the first filterable picture field.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class VisibleFlagField extends BooleanField
{
	final DetailAction owner;

	VisibleFlagField(DetailAction outer)
	{
		super();
		owner=outer;
	}

	@Override
	public boolean getValue()
	{
		return this.owner.getTable().isUsingDefaults();
	}

	@Override
	public void setValue(boolean value)
	{
		this.owner.getTable().setUsingDefaults(value);
	}
}
