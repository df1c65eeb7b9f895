/*
 * Checkbox bound to an index's hidden flag, inverted: checked means shown, and unchecking hides
 * the index.
 */
package net.privoria.ranking;

import net.privoria.genuine.ui.field.BooleanField;

class IndexVisibleField extends BooleanField {

	final IndexColumns owner;
	
	IndexVisibleField(IndexColumns owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return !owner.isHidden();
	}

	@Override
	public void setValue(boolean value) {
		owner.setHidden(!value);
	}
}
