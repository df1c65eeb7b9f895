/*
 * Exposes the owner's instantSearch flag as a boolean UI field, reading and writing the
 * TextFormField directly.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.BooleanField;

class FlagField extends BooleanField {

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

	FlagField(TextFormField aOwner) {

		owner = aOwner;

	}

	/* DEFAULT */

	final TextFormField owner;

}
