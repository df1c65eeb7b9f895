/*
 * Checkbox adapter for one field's resettable flag. The box shows isResettable, and toggling it
 * passes the new value straight to setResettable.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;

class EraseField extends BooleanField {

final EraseAction owner;
final AbstractField field;

	EraseField(EraseAction owner, AbstractField field) {
		this.owner = owner;
		this.field = field;
	}

	@Override
	public boolean getValue() {
		return field.isResettable();
	}

	@Override
	public void setValue(boolean value) {
		field.setResettable(value);
	}

}
