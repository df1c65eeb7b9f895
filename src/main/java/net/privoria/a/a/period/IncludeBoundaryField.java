/*
 * Boolean field bound straight to the period entity's locked flag. PeriodAction shows it with the
 * included label, and only when an end field is set and DatePrecision.SECOND.isGreater holds for
 * that field's maximum precision.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.ui.field.BooleanField;

class IncludeBoundaryField extends BooleanField
{
	final PeriodAction owner;

	IncludeBoundaryField(PeriodAction owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean getValue()
	{
		return this.owner.getSource().isLocked();
	}

	@Override
	public void setValue(boolean value)
	{
		this.owner.getSource().setLocked(value);
	}
}
