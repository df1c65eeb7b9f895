/*
 * Boolean UI field bound to DatePrecisionAction.autoEntry; reads and writes go straight to that
 * owner field.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ui.field.BooleanField;

class OwnerFlagField extends BooleanField {

	final DatePrecisionAction owner;
	
	OwnerFlagField(DatePrecisionAction owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return owner.autoEntry;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.autoEntry = value;
	}
	
}
