/*
 * Binds the new-password input to PasswordAction.newPassword. Each write sets newEdited, which
 * isNewPasswordConfirmed and the mismatch error both require.
 */
package net.privoria.help2;

import net.privoria.genuine.ui.field.StringField;

class NewPasswordField
		extends StringField {

	final PasswordAction owner;

	NewPasswordField(PasswordAction owner,
			boolean mandatory) {
		super(mandatory);
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return owner.newPassword;
	}

	@Override
	public void setValue(String value) {
		owner.newPassword = value;
		owner.newEdited = true;
	}

	@Override
	public void setValue(Object value) {
		setValue((String) value);
	}

}
