/*
 * String editor bound to the owning step's lastSeparator. The Object overload casts and delegates,
 * so a value that is not a String throws ClassCastException.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.StringField;

class StringBoxField
	extends StringField
	{

	final ConcatenationStep owner;

	StringBoxField(ConcatenationStep aOwner)
		{
		super();
		owner = aOwner;
		}

	@Override
	public String getValue()
		{
		return owner.lastSeparator;
		}

	@Override
	public void setValue(String aValue)
		{
		owner.lastSeparator = aValue;
		}

	@Override
	public void setValue(Object aValue)
		{
		setValue((String)aValue);
		}

	}
