/*
 * String field bound to the owner's pathEnd; reads and writes go straight to that field with no
 * copy or check.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.StringField;

class FilePathEndField extends StringField {

	final TextFormField owner;

	FilePathEndField(TextFormField owner) {
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return this.owner.pathEnd;
	}

	@Override
	public void setValue(String value) {
		this.owner.pathEnd = value;
	}

	/**
	 * The untyped setter casts, so a non-String value throws ClassCastException.
	 */
	@Override
	public void setValue(Object value) {
		this.setValue((String) value);
	}

}
