/*
 * Checkbox bound to one project field: checked means the entity type's selection contains the
 * field, and toggling adds the field to or removes it from that selection.
 */
package net.privoria.entity.type;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;

class FieldSelectionField extends BooleanField {

	final AbstractField field;

	final EntityType owner;

	FieldSelectionField(EntityType owner, AbstractField field) {

		super();

		this.owner = owner;
		this.field = field;
	}

	@Override
	public boolean getValue() {
		return this.owner.containsField(this.field);
	}

	@Override
	public void setValue(boolean selected) {

		if (selected) {
			this.owner.addField(this.field);
		} else {
			this.owner.removeField(this.field);
		}

	}

}
