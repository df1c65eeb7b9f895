/*
 * Holds no value of its own: reads and writes go straight to the owner's field, so other code sees
 * each change at once.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Boolean field bound directly to the owner's documentApplicationReadOnly flag.
 */
class DocumentReadOnlyFlagField extends BooleanField {

	final TextFormField owner;

	DocumentReadOnlyFlagField(TextFormField owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return this.owner.documentApplicationReadOnly;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.documentApplicationReadOnly = value;
	}

}
