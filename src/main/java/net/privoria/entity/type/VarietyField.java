/*
 * Checkbox for one variety in a VarietySelection: checked means the variety is not in the selected
 * set, so passing true removes it and false adds it.
 */
package net.privoria.entity.type;

import net.privoria.genuine.ui.field.BooleanField;

class VarietyField extends BooleanField {

	final EntityType entityType;

	final VarietySelection owner;

	VarietyField(VarietySelection owner, EntityType entityType) {

		super();

		this.owner = owner;
		this.entityType = entityType;
	}

	@Override
	public boolean getValue() {
		return !this.owner.selected.contains(this.entityType);
	}

	@Override
	public void setValue(boolean unselected) {

		if (unselected) {
			this.owner.selected.remove(this.entityType);
		} else {
			this.owner.selected.add(this.entityType);
		}

	}

}
