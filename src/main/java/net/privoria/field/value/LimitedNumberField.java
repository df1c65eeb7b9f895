/*
 * Number editor for the owning step's maximum length, a nullable Integer where null means no
 * limit.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.NumberField;

class LimitedNumberField
	extends NumberField
	{

	final ConcatenationStep owner;

	LimitedNumberField(ConcatenationStep aOwner, int aMaximum)
		{
		super(aMaximum);
		owner = aOwner;
		}

	@Override
	public Double getValue()
		{
		if (owner.maximumLength == null)
			return null;
		else
			return (double)owner.maximumLength;
		}

	@Override
	public void setValue(Double aValue)
		{
		// Values below 1 clear the limit and values above 10000 are capped: 0.5 clears it, 25000
		// stores 10000, and 12.7 stores 12 after truncation.
		if (aValue != null && aValue < 1)
			aValue = null;
		else if (aValue != null && aValue > 10000)
			aValue = 10000d;
		if (aValue == null)
			owner.maximumLength = null;
		else
			owner.maximumLength = (int)(double)aValue;
		}

	}
