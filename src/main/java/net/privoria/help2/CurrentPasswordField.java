/*
 * Binds the current-password input to PasswordAction.currentPassword. Each write sets
 * currentEdited, so the invalid-password error appears only after the user has typed something.
 */
package net.privoria.help2;

import net.privoria.genuine.ui.field.StringField;

class CurrentPasswordField
		extends StringField {

	final PasswordAction owner;

	CurrentPasswordField(PasswordAction owner,
			boolean mandatory) {
		super(mandatory);
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return owner.currentPassword;
	}

	@Override
	public void setValue(String value) {
		owner.currentPassword = value;
		owner.currentEdited = true;
	}

	@Override
	public void setValue(Object value) {
		setValue((String) value);
	}

}
