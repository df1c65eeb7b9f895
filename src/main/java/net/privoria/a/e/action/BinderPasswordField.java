/*
 * Exposes the owning SettingsAction's typed password as a string field. Reads and writes go
 * straight to the owner's password, and untyped values are cast to String.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.StringField;

class BinderPasswordField extends StringField
{

	BinderPasswordField(SettingsAction owner)
	{
		this.owner = owner;
	}
	
	final SettingsAction owner;

	@Override
	public String getValue()
	{
		return owner.password;
	}

	@Override
	public void setValue(String value)
	{
		owner.password = value;
	}

	@Override
	public void setValue(Object value)
	{
		setValue((String)value);
	}

}
