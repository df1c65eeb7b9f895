/*
 * Number field that maps a TextFormField's integer maximum length to a Double value: an unset
 * length reads as null, and null, zero or negative input clears the limit.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.NumberField;

class MaximumLengthField extends NumberField {
	
	/* PUBLIC */
	
	@Override
	public Double getValue() {
		
		if(owner.getMaximumLength() == null) {
			return null;
		} else {
			return (double) owner.getMaximumLength();
		}
		
	}
	
	@Override
	public void setValue(Double aValue) {
		
		if(aValue == null || aValue <= 0) {
			owner.setMaximumLength((Integer)null);
		} else {
			// The cast truncates toward zero, so 12.9 stores 12.
			owner.setMaximumLength((int) (double)aValue);
		}
		
	}
	
	/* PACKAGE */	
	
	MaximumLengthField(TextFormField aOwner, int aMaximumDecimals) {
		
		super(aMaximumDecimals);
		
		owner = aOwner;
		
	}
	
	/* DEFAULT */	
	
	final TextFormField owner;

}
