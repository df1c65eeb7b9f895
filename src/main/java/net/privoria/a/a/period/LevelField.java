/*
 * Checkbox for uniqueness at one fixed level. It reads isUniqueAt(level). Ticking sets that
 * level's uniqueness policy to WARN, and clearing sets it to IGNORE.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.option.Severity;

class LevelField extends BooleanField {

final ValidationAction owner;
final AbstractField field;
final byte level;

	LevelField(ValidationAction owner, AbstractField field, byte level) {
		this.owner = owner;
		this.field = field;
		this.level = level;
	}

	@Override
	public boolean getValue() {
		return field.isUniqueAt(level);
	}

	@Override
	public void setValue(boolean value) {
		if(value)
			field.setUniquenessPolicy(level, Severity.WARN);
		else
			field.setUniquenessPolicy(level, Severity.IGNORE);
	}

}
