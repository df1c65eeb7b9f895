/*
 * Binds a boolean field to the owner's beginNow flag; setting it neither clears the effective end
 * nor fires a change notification.
 */
package net.privoria.date;

import net.privoria.genuine.ui.field.BooleanField;

class BeginNowField extends BooleanField {

	final DateRangeFilter owner;
	
	BeginNowField(DateRangeFilter owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.beginNow;
	}
	
	@Override
	public void setValue(boolean value) {
		this.owner.beginNow = value;
	}
}
