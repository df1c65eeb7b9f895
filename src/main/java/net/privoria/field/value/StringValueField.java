/*
 * String editor that reads and writes the owning step's separator directly. The Object setter
 * casts to String before delegating, and a null passes through unchanged.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.StringField;

class StringValueField
	extends StringField
	{

	final ConcatenationStep owner;

	StringValueField(ConcatenationStep aOwner)
		{
		super();
		owner = aOwner;
		}

	@Override
	public String getValue()
		{
		return owner.separator;
		}

	@Override
	public void setValue(String aValue)
		{
		owner.separator = aValue;
		}

	@Override
	public void setValue(Object aValue)
		{
		setValue((String)aValue);
		}

	}
