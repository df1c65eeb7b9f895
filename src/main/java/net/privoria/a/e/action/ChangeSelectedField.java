/*
 * Checkbox field for one listed change; its value is whether that ChangeEntry is in the owner's
 * selected set, and toggling it adds or removes the entry.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class ChangeSelectedField extends BooleanField {
	
	final ChangesSelectionAction owner;
	
	final ChangeEntry entry;
	
	ChangeSelectedField(ChangesSelectionAction owner, ChangeEntry entry) {
		super();
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public boolean getValue() {
		return owner.selected.contains(entry);
	}

	@Override
	public void setValue(boolean value) {
		if (value)
			owner.selected.add(entry);
		else
			owner.selected.remove(entry);
	}

}
