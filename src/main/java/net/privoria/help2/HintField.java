/*
 * Binds the optional hint input to PasswordAction.hint. Unlike the password fields, it is not
 * mandatory and sets no edited flag.
 */
package net.privoria.help2;

import net.privoria.genuine.ui.field.StringField;

class HintField
		extends StringField {

	final PasswordAction owner;

	HintField(PasswordAction owner) {
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return owner.hint;
	}

	@Override
	public void setValue(String value) {
		owner.hint = value;
	}

	@Override
	public void setValue(Object value) {
		setValue((String) value);
	}

}
