/*
 * Binds a boolean field to the owner's endingNotIncluded flag with inverted sense, so a true field
 * value means the ending is included. Each write clears the cached effective end and notifies the
 * listener.
 */
package net.privoria.date;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ui.field.BooleanField;

class EndingNotIncludedField extends BooleanField {

	final FilterChangeListener callback;

	final DateRangeFilter owner;
	
	EndingNotIncludedField(DateRangeFilter owner, FilterChangeListener callback) {
		super();
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public boolean getValue() {
		return !this.owner.endingNotIncluded;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.endingNotIncluded = !value;
		this.owner.effectiveEnd = null;
		this.callback.onChanged();
	}
}
