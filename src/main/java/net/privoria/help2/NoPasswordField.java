/*
 * Binds the no-password switch to PasswordAction.noPassword, which hides the new-password fields
 * and clears the password on confirm.
 */
package net.privoria.help2;

import net.privoria.genuine.ui.field.BooleanField;

class NoPasswordField
		extends BooleanField {

	final PasswordAction owner;

	NoPasswordField(PasswordAction owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.noPassword;
	}

	@Override
	public void setValue(boolean value) {
		owner.noPassword = value;
	}

}
