/*
 * Number input for the width given to the summary text, stored in the field's
 * summaryNameWeightKey; length is the text's measured length.
 */
package net.privoria.a.j;

import net.privoria.genuine.ui.field.NumberField;

class TextWidthField extends NumberField {
	
	final LeadingTextAction owner;
	final int length;
	
	TextWidthField(LeadingTextAction textSection, int initialValue, int length) {
		super(initialValue);
		this.owner = textSection;
		this.length = length;
	}

	@Override
	public Double getValue() {
		if(this.owner.owner.field.summaryNameWeightKey <= 0)
			return null;
		// Zero, negatives and widths shorter than the text read as empty, so with length 7 a
		// stored 5 shows nothing.
		if(this.owner.owner.field.summaryNameWeightKey < this.length)
			return null;
		return (double) this.owner.owner.field.summaryNameWeightKey;
	}

	@Override
	public void setValue(Double weight) {
		if(weight == null)
			weight = 0.0;
		// Decimals are truncated and the result clamped to 0–20, so 25.9 stores 20 and null stores
		// 0.
		this.owner.owner.field.summaryNameWeightKey = Math.min(Math.max(weight.intValue(), 0), 20);
	}
	
}
