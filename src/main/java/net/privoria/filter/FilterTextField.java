/*
 * String field bound to a text filter's search text: reading returns the current text, and every
 * write stores the new text and then fires the change listener.
 */
package net.privoria.filter;

import net.privoria.genuine.ui.field.StringField;

class FilterTextField extends StringField {
	
	final FilterChangeListener listener;
	
	final TextFilter filter;

	FilterTextField(TextFilter filter, FilterChangeListener listener) {
		this.filter = filter;
		this.listener = listener;
	}

	@Override
	public String getValue() {
		return filter.filterText;
	}

	@Override
	public void setValue(String value) {
		filter.filterText = value;
		listener.onChanged();
	}

}
