/*
 * Boolean editor that reads and writes the owning step's distinct flag directly, so a change takes
 * effect on the step at once.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class ExtraFlagField
	extends BooleanField
	{

	final ConcatenationStep owner;

	ExtraFlagField(ConcatenationStep aOwner)
		{
		super();
		owner = aOwner;
		}

	@Override
	public boolean getValue()
		{
		return owner.distinct;
		}

	@Override
	public void setValue(boolean aValue)
		{
		owner.distinct = aValue;
		}

	}
