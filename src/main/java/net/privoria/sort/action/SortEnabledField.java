/*
 * Checkbox for whether sorting is on by default: checked means the criterion is not frozen, and
 * setting it stores the inverse as the frozen flag.
 */
package net.privoria.sort.action;

import net.privoria.genuine.ui.field.BooleanField;

class SortEnabledField extends BooleanField {

	final SortAction owner;

	SortEnabledField(SortAction owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return !this.owner.getCriterion().isFrozen();
	}

	@Override
	public void setValue(boolean value) {
		this.owner.getCriterion().setFrozen(!value);
	}

}
