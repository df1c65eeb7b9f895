/*
 * Boolean field bound straight to the period entity's visible flag. PeriodAction shows it in the
 * linked forms summary section.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.ui.field.BooleanField;

class SummaryField extends BooleanField
{
	final PeriodAction owner;

	SummaryField(PeriodAction owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean getValue()
	{
		return this.owner.getSource().isVisible();
	}

	@Override
	public void setValue(boolean value)
	{
		this.owner.getSource().setVisible(value);
	}
}
