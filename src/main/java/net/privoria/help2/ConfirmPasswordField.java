/*
 * Binds the confirmation input to PasswordAction.confirmPassword. Each write also sets
 * confirmEdited, which isNewPasswordConfirmed requires before comparing and which controls when
 * the mismatch error appears.
 */
package net.privoria.help2;

import net.privoria.genuine.ui.field.StringField;

class ConfirmPasswordField
		extends StringField {

	final PasswordAction owner;

	ConfirmPasswordField(PasswordAction owner,
			boolean mandatory) {
		super(mandatory);
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return owner.confirmPassword;
	}

	@Override
	public void setValue(String value) {
		owner.confirmPassword = value;
		owner.confirmEdited = true;
	}

	@Override
	public void setValue(Object value) {
		setValue((String) value);
	}

}
