/*
 * Boolean field bound to a text filter's negated flag; each write stores the flag and then calls
 * the change listener.
 */
package net.privoria.filter;

import net.privoria.genuine.ui.field.BooleanField;

class NotFilterField extends BooleanField {
	
	final FilterChangeListener listener;
	
	final TextFilter filter;

	NotFilterField(TextFilter filter, FilterChangeListener listener) {
		this.filter = filter;
		this.listener = listener;
	}

	@Override
	public boolean getValue() {
		return filter.negated;
	}

	@Override
	public void setValue(boolean value) {
		filter.negated = value;
		listener.onChanged();
	}

}
