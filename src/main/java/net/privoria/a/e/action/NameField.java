/*
 * String field that edits the markup style's name in place. Each write calls onChanged, and the
 * Object overload casts its argument to String.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.StringField;

class NameField extends StringField {

	final TextStyleAction owner;
	
	NameField(TextStyleAction action) {
		super();
		this.owner = action;
	}

	@Override
	public String getValue() {
		return owner.getStyle().name;
	}

	@Override
	public void setValue(String value) {
		owner.getStyle().name = value;
		owner.onChanged();
	}

	@Override
	public void setValue(Object value) {
		setValue((String)value);
	}
	
}
