/*
 * Boolean editor bound straight to the owning step's spaceSeparated flag; it holds no value of its
 * own.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class FlagField
	extends BooleanField
	{

	final ConcatenationStep owner;

	FlagField(ConcatenationStep aOwner)
		{
		super();
		owner = aOwner;
		}

	@Override
	public boolean getValue()
		{
		return owner.spaceSeparated;
		}

	@Override
	public void setValue(boolean aValue)
		{
		owner.spaceSeparated = aValue;
		}

	}
