/*
 * An always-empty field for adding an array item. Each entered value is appended, then the owner
 * sorts the list and removes a null entry again.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.NumberField;

class NewArrayItemField extends NumberField {

	final ArraySearch owner;
	
	NewArrayItemField(ArraySearch owner, int size) {
		super(size);
		this.owner = owner;
	}

	@Override
	public Double getValue() {
		return null;
	}
	
	@Override
	public void setValue(Double value) {
		this.owner.items.add(value);
		this.owner.normalizeItems();
	}

}
