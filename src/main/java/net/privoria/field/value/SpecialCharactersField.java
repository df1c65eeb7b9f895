/*
 * String field bound to RandomPasswordField's specialCharacters: reads and writes go straight to
 * the owner's field.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.StringField;

class SpecialCharactersField extends StringField {

	final RandomPasswordField owner;

	SpecialCharactersField(RandomPasswordField owner) {
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return owner.specialCharacters;
	}

	@Override
	public void setValue(String value) {
		owner.specialCharacters = value;
	}

	@Override
	public void setValue(Object value) {
		// An untyped value is cast to String, so any other type throws ClassCastException.
		setValue((String) value);
	}

}
