/*
 * Shows one candidate field as a checkbox whose state is its membership in the split action's
 * extraFields; ticking appends it, so the order of ticks sets the order of the carried columns.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ui.field.BooleanField;

class FieldToggle extends BooleanField {
	
	final AbstractPrimitive field;
	final SplitConvertAction owner;

	FieldToggle(SplitConvertAction owner, AbstractPrimitive field) {
		this.owner = owner;
		this.field = field;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.extraFields.contains(this.field);
	}

	@Override
	public void setValue(boolean value) {
		if(value) {
			this.owner.extraFields.add(this.field);
		} else {
			this.owner.extraFields.remove(this.field);
		}
	}

}
