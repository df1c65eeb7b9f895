/*
 * Checkbox for one entity. It reads its state from the RemoveSelectionAction's selected set and
 * writes to that set, reaching it through the factory's owner.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ui.field.BooleanField;

class SelectionCheckField extends BooleanField {

	final Entity entity;
	final SelectableFieldFactory owner;

	SelectionCheckField(SelectableFieldFactory owner, Entity entity) {
		super();
		this.owner = owner;
		this.entity = entity;
	}

	@Override
	public boolean getValue() {
		return owner.owner.selected.contains(entity);
	}

	@Override
	public void setValue(boolean value) {
		// Adding or removing an entity twice leaves the set unchanged, so the checkbox state
		// always matches the set.
		if (value)
			owner.owner.selected.add(entity);
		else
			owner.owner.selected.remove(entity);
	}

}
