/*
 * Boolean editor field that reads and writes the owning EnumerationNameField's useSummary flag
 * directly, so toggling it changes which name evaluate takes for each item.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class SummaryFlagField extends BooleanField {
	
	final EnumerationNameField owner;
	
	SummaryFlagField(EnumerationNameField owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return this.owner.useSummary;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.useSummary = value;
	}
}
