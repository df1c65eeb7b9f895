/*
 * String field bound to the owner's pathBegin, the same value PickFolderAction updates and
 * WebPathBeginField exposes.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.StringField;

class StringFieldAdapter extends StringField {

	final TextFormField owner;

	StringFieldAdapter(TextFormField owner) {
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return this.owner.pathBegin;
	}

	@Override
	public void setValue(String value) {
		this.owner.pathBegin = value;
	}

	/**
	 * The untyped setter casts to String.
	 */
	@Override
	public void setValue(Object value) {
		this.setValue((String) value);
	}

}
