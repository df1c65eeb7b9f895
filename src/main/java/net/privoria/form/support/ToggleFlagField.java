/*
 * Reads and writes the owner's instantSearch flag as a boolean UI field, the same flag that
 * FlagField binds.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.BooleanField;

class ToggleFlagField extends BooleanField {

	/* PUBLIC */

	@Override
	public boolean getValue() {
		return owner.instantSearch;
	}

	@Override
	public void setValue(boolean aValue) {
		owner.instantSearch = aValue;
	}

	/* PACKAGE */

	ToggleFlagField(TextFormField aOwner) {

		owner = aOwner;

	}

	/* DEFAULT */

	final TextFormField owner;

}
