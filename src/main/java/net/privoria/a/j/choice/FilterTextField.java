package net.privoria.a.j.choice;

import net.privoria.filter.ChangeListener2;
import net.privoria.genuine.ui.field.StringField;

/**
 * Edits the search text of a NodeSelectionFilter.
 */
class FilterTextField extends StringField {
	final ChangeListener2 section;
	final NodeSelectionFilter owner;

	FilterTextField(NodeSelectionFilter owner, ChangeListener2 section) {
		super();
		this.owner = owner;
		this.section = section;
	}

	@Override
	public String getValue() {
		return owner.text;
	}

	@Override
	public void setValue(String value) {
		owner.text = value;
		// The section is told after every change so that the view can be rebuilt.
		section.onChanged();
	}

	@Override
	public void setValue(Object value) {
		// A value that is not a String makes the cast throw ClassCastException.
		setValue((String)value);
	}
}
