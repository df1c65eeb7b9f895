/*
 * Blank editor for adding a ReplaceStep entry: it always shows no value, and entered text is
 * stored as a source with a null target, which evaluate reads as empty.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.StringField;

class NewReplacementField extends StringField {
	
	final ReplaceStep owner;

	NewReplacementField(ReplaceStep owner) {
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return null;
	}

	@Override
	public void setValue(String value) {
		owner.replacements.put(value, null);
	}

	@Override
	public void setValue(Object value) {
		setValue((String) value);
	}
	
}
