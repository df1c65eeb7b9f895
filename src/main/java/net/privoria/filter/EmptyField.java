/*
 * Checkbox that switches a filled or empty filter to "empty values only" and notifies the listener
 * after each change.
 */
package net.privoria.filter;

import net.privoria.genuine.ui.field.BooleanField;

class EmptyField extends BooleanField {

	EmptyField(
			FilledOrEmptyFilter filter,
			FilterChangeListener refresher) {
		this.filter = filter;
		this.refresher = refresher;
	}

	final FilterChangeListener refresher;

	final FilledOrEmptyFilter filter;

	@Override
	public boolean getValue() {
		return filter.emptyOnly;
	}

	@Override
	public void setValue(boolean value) {
		// Checking the box calls clear first, which also drops filledOnly and any value criterion,
		// so the two flags never end up both set.
		if(value) {
			// Clear both filters on "true"
			filter.clear();
		}
		filter.emptyOnly = value;
		refresher.onChanged();
	}
}
