/*
 * Edits one stored item of an array search by its position. After any edit the owner re-sorts the
 * list and drops empty items, so an edited value may move to another index and a cleared one
 * disappears.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.NumberField;

class ArrayItemField extends NumberField {

	final ArraySearch owner;
	
	final int index;
	
	ArrayItemField(ArraySearch owner, int size, int index) {
		super(size);
		this.owner = owner;
		this.index = index;
	}

	@Override
	public Double getValue() {
		return this.owner.items.get(this.index);
	}
	
	@Override
	public void setValue(Double value) {
		this.owner.items.set(this.index, value);
		this.owner.normalizeItems();
	}

}
