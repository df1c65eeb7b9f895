/*
 * Checkbox for whether one selected field appears in the type's summary: checked means the field
 * is absent from summaryHiddenFields, so checking removes it from that set and unchecking adds it.
 */
package net.privoria.entity.type;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;

class SummaryFieldField extends BooleanField {

	final AbstractField field;

	final EntityType owner;

	SummaryFieldField(EntityType owner, AbstractField field) {

		super();

		this.owner = owner;
		this.field = field;
	}

	@Override
	public boolean getValue() {

		return !this.owner.summaryHiddenFields.contains(this.field);

	}

	@Override
	public void setValue(boolean selected) {

		if (selected) {
			this.owner.summaryHiddenFields.remove(this.field);
		} else {
			this.owner.summaryHiddenFields.add(this.field);
		}

	}

}
