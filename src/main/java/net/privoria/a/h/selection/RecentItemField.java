/*
 * Checkbox for one recent entity in the removal dialog. It reads as checked while the entity is
 * absent from the selected set, so the checked entities are the ones removed on confirmation.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ui.field.BooleanField;

class RecentItemField extends BooleanField {

	@Override
	public boolean getValue() {
		return !this.owner.selected.contains(this.document);
	}

	@Override
	public void setValue(boolean value) {
		if(value) {
			this.owner.selected.remove(this.document);
		} else {
			this.owner.selected.add(this.document);
		}
	}

	RecentItemField(RemoveRecentAction owner, Entity document) {
		this.owner = owner;
		this.document = document;
	}

	final Entity document;

	final RemoveRecentAction owner;

}
