/*
 * Checkbox that inverts a field's filter-hidden flag. Checked means not hidden, so ticking calls
 * setFilterHidden(false) and clearing calls setFilterHidden(true).
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;

class ExcludedField extends BooleanField {

final FilteringAction owner;
final AbstractField field;

	ExcludedField(FilteringAction owner, AbstractField field) {
		this.owner = owner;
		this.field = field;
	}

	@Override
	public boolean getValue() {
		return !field.isFilterHidden();
	}

	@Override
	public void setValue(boolean value) {
		field.setFilterHidden(!value);
	}

}
