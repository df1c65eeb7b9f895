/*
 * Boolean field that shows and edits the inverse of the entity's frequency-sometimes flag: ticked
 * means not sometimes, and setting a value stores its negation.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.genuine.ui.field.BooleanField;

class InvertedFlagField extends BooleanField {

	final Entity source;
	final WidgetSectionAction owner;
	
	InvertedFlagField(WidgetSectionAction action, Entity source) {
		super();
		this.owner = action;
		this.source = source;
	}

	@Override
	public boolean getValue() {
		return !source.isFrequencySometimes();
	}

	@Override
	public void setValue(boolean value) {
		source.setFrequencySometimes(!value);
	}

}
