/*
 * Shows one item as a boolean field backed by FilterAction.parent.selected, and invalidates the
 * parent on each change.
 */
package net.privoria.a.h.selection;

import net.privoria.model.Entity;
import net.privoria.genuine.ui.field.BooleanField;

class SelectionItemField extends BooleanField {

	SelectionItemField(FilterAction selection, Entity item) {
		this.selection = selection;
		this.item = item;
	}
	
	final FilterAction selection;
	final Entity item;

	// the selected set holds the items that are switched off
	@Override
	public boolean getValue() {
		return !selection.parent.selected.contains(item);
	}

	@Override
	public void setValue(boolean value) {
		// Checking removes the item from the set and unchecking adds it, which keeps the inverted
		// reading of getValue.
		if (value)
			selection.parent.selected.remove(item);
		else
			selection.parent.selected.add(item);
		
		selection.parent.invalidate();
	}

}
