/*
 * Boolean editor bound straight to the owning step's termValuesLine flag, so reads and writes go
 * to that field with no local copy.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class BooleanValueField
	extends BooleanField
	{

	final ConcatenationStep owner;

	BooleanValueField(ConcatenationStep aOwner)
		{
		super();
		owner = aOwner;
		}

	@Override
	public boolean getValue()
		{
		return owner.termValuesLine;
		}

	@Override
	public void setValue(boolean aValue)
		{
		owner.termValuesLine = aValue;
		}

	}
