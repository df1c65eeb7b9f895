/*
 * Number field that edits a Round node's divider in place.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.NumberField;

class RoundDivider extends NumberField {

	final Round owner;

	RoundDivider(Round owner, int decimals, boolean spacer) {
		super(decimals, spacer);
		this.owner = owner;
	}

	@Override
	public Double getValue() {
		return this.owner.divider;
	}

	/**
	 * Null or 0 falls back to the default step, and a negative value flips sign, so -0.25 becomes
	 * 0.25. Clearing dividerValue makes Round rebuild its BigDecimal.
	 */
	@Override
	public void setValue(Double value) {
		if (value == null) {
			value = this.owner.getDefaultDivider();
		} else if (value == 0) {
			value = this.owner.getDefaultDivider();
		} else if (value < 0) {
			value = -value;
		}
		this.owner.divider = value;
		this.owner.dividerValue = null;
	}

}
