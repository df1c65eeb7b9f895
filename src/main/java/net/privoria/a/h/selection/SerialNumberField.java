/*
 * Number input bound to the amount of a SerialNumberEditAction.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.NumberField;

class SerialNumberField extends NumberField
{

	final SerialNumberEditAction owner;
		
	SerialNumberField(SerialNumberEditAction owner, int row)
	{
		super(row);
		this.owner = owner;
	}
	
	@Override
	public Double getValue()
	{
		if(this.owner.amount == null)
		{
			return null;
		}
		
		return (double)this.owner.amount;
	}
	
	@Override
	public void setValue(Double value)
	{
		// Input is clamped: null, 0 or -3 clear the amount, 3e9 becomes 2147483647, and 42.9 is
		// truncated to 42.
		if(value == null || value <= 0)
		{
			this.owner.amount = null;
		}
		else if(value > Integer.MAX_VALUE)
		{
			this.owner.amount = (long)Integer.MAX_VALUE;
		}
		else
		{
			this.owner.amount = value.longValue();
		}
	}
	
}
