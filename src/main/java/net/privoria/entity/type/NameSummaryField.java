/*
 * Checkbox for showing the type name in the summary; it stores the inverse, so checked means
 * summaryHiddenName is false.
 */
package net.privoria.entity.type;

import net.privoria.genuine.ui.field.BooleanField;

class NameSummaryField extends BooleanField {

	final EntityType owner;

	NameSummaryField(EntityType owner) {

		super();

		this.owner = owner;
	}

	@Override
	public boolean getValue() {

		return !this.owner.summaryHiddenName;

	}

	@Override
	public void setValue(boolean selected) {

		this.owner.summaryHiddenName = !selected;

	}

}
