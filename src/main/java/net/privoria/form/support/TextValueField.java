/*
 * Binds a string UI field to the owner's referenceCategory; the Object overload casts to String,
 * so a non-string value throws ClassCastException.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.StringField;

class TextValueField extends StringField {

	/* PUBLIC */

	@Override
	public String getValue() {

		return owner.referenceCategory;

	}

	@Override
	public void setValue(String aValue) {

		owner.referenceCategory = aValue;

	}

	@Override
	public void setValue(Object aValue) {

		setValue((String)aValue);

	}

	/* PACKAGE */

	TextValueField(TextFormField aOwner) {

		owner = aOwner;

	}

	/* DEFAULT */

	final TextFormField owner;

}
