package net.privoria.filter;

import net.privoria.genuine.ui.field.StringField;

/**
 * Text input bound directly to the filter's text; each edit notifies the listener.
 */
class FilterTextField extends StringField {
	
	final ChangeListener2 listener;
	
	final TextFilter filter;

	FilterTextField(TextFilter filter, ChangeListener2 listener) {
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
