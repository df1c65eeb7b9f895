/*
 * Binds the password field to the owner's password. Each set also marks the owner as submitted, so
 * the required or invalid feedback appears right after typing.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.StringField;

class UserPasswordField extends StringField
{
	final PasswordConfirmAction owner;

	UserPasswordField(PasswordConfirmAction owner)
	{
		this.owner = owner;
	}

	@Override
	public String getValue()
	{
		return owner.password;
	}

	@Override
	public void setValue(String value)
	{
		owner.password = value;
		owner.submitted = true;
	}
}
