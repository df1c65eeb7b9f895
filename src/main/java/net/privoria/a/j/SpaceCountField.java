package net.privoria.a.j;

import net.privoria.genuine.ui.field.NumberField;

/**
 * Number of spaces printed before the field in the summary.
 */
class SpaceCountField extends NumberField {
	
	final LeadingTextAction owner;
	
	SpaceCountField(LeadingTextAction textSection, int initialValue) {
		super(initialValue);
		this.owner = textSection;
	}

	@Override
	public Double getValue() {
		// Zero is shown as empty, leaving the hint in place.
		if(this.owner.owner.field.summarySpacesBefore <= 0)
			return null;
		return (double) this.owner.owner.field.summarySpacesBefore;
	}

	@Override
	public void setValue(Double count) {
		if(count == null)
			count = 0.0;
		// Stored as a whole number from 0 to 20, as the name width is.
		this.owner.owner.field.summarySpacesBefore = Math.min(Math.max(count.intValue(), 0), 20);
	}
	
}
