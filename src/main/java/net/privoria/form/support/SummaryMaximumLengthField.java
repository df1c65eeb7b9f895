/*
 * Number field that edits a text form field's summary maximum length, an integer or null, shown as
 * a double.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.NumberField;

class SummaryMaximumLengthField extends NumberField {
	
	/* PUBLIC */
	
	@Override
	public Double getValue() {
		
		if(owner.getSummaryMaximumLength() == null) {
			return null;
		} else {
			return (double) owner.getSummaryMaximumLength();
		}
		
	}
	
	@Override
	public void setValue(Double aValue) {
		
		// Null, zero or a negative entry clears the limit.
		if(aValue == null || aValue <= 0) {
			owner.setSummaryMaximumLength((Integer)null);
		} else {
			// Truncates toward zero, so 12.7 stores 12.
			owner.setSummaryMaximumLength((int) (double)aValue);
		}
		
	}
	
	/* PACKAGE */	
	
	SummaryMaximumLengthField(TextFormField aOwner, int aMaximumDecimals) {
		
		super(aMaximumDecimals);
		
		owner = aOwner;
		
	}
	
	/* DEFAULT */	
	
	final TextFormField owner;

}
