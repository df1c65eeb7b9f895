/*
 * Text box bound to a NodeSelectionFilter's search text. Each change is stored on the filter and
 * then reported to the listening section.
 */
package net.privoria.a.j.choice;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ui.field.StringField;

class FilterTextField extends StringField {
	final FilterChangeListener section;
	final NodeSelectionFilter owner;

	FilterTextField(NodeSelectionFilter owner, FilterChangeListener section) {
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
		// The listener is notified after the text is stored, so it already sees the new value.
		section.onChanged();
	}

	@Override
	public void setValue(Object value) {
		setValue((String)value);
	}
}
