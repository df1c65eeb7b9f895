/*
 * Binds a boolean field to the owner's birthdayExcluded flag with inverted sense, so a true field
 * value means birthdays are not excluded; each write notifies the change listener.
 */
package net.privoria.date;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ui.field.BooleanField;

class BirthdayExcludedField extends BooleanField {

	final FilterChangeListener callback;
	
	final DateRangeFilter owner;
	
	BirthdayExcludedField(DateRangeFilter owner, FilterChangeListener callback) {
		super();
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public boolean getValue() {
		return !this.owner.birthdayExcluded;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.birthdayExcluded = !value;
		this.callback.onChanged();
	}
}
