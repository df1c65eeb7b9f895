/*
 * Checkbox for whether a field is required. It reads isWarned. Ticking sets the empty policy to
 * WARN, and clearing sets IGNORE whatever the previous policy was.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.option.ConflictPolicy;

class WarnField extends BooleanField {

final ValidationAction owner;
final AbstractField field;

	WarnField(ValidationAction owner, AbstractField field) {
		this.owner = owner;
		this.field = field;
	}

	@Override
	public boolean getValue() {
		return field.isWarned();
	}

	@Override
	public void setValue(boolean value) {
		if(value)
			field.setEmptyPolicy(ConflictPolicy.WARN);
		else
			field.setEmptyPolicy(ConflictPolicy.IGNORE);
	}

}
