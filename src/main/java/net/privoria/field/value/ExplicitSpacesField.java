/*
 * Checkbox editor that reads and writes RemoveMarkupsStep.markupExplicitSpaces directly; evaluate
 * inverts that flag before filtering.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class ExplicitSpacesField extends BooleanField {

	final RemoveMarkupsStep owner;

	ExplicitSpacesField(RemoveMarkupsStep owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.markupExplicitSpaces;
	}

	@Override
	public void setValue(boolean value) {
		owner.markupExplicitSpaces = value;
	}

}
