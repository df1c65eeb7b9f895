/*
 * Exposes the round flag of the primitive behind a style action as a boolean field, reading and
 * writing it directly.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ui.field.BooleanField;

class ChipShapeField extends BooleanField {
	final StyleAction owner;
	ChipShapeField(StyleAction action) {
		this.owner = action;
	}
	@Override
	public boolean getValue() {
		return this.owner.owner.isRound();
	}
	@Override
	public void setValue(boolean value) {
		this.owner.owner.setRound(value);
	}
}
