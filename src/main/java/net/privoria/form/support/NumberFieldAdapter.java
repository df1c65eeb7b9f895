/*
 * Number field that shows and edits the owner's line count through getLinesCount and
 * setLinesCount.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.NumberField;

class NumberFieldAdapter extends NumberField {

	final TextFormField owner;

	NumberFieldAdapter(TextFormField owner, int preferredSize) {
		super(preferredSize);
		this.owner = owner;
	}

	@Override
	public Double getValue() {
		return (double) this.owner.getLinesCount();
	}

	@Override
	public void setValue(Double value) {
		// A cleared value falls back to one line; otherwise the fraction is dropped, e.g. 3.7 sets
		// 3.
		if (value == null) {
			this.owner.setLinesCount(1);
			return;
		}
		this.owner.setLinesCount(value.intValue());
	}

}
