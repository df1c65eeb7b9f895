/*
 * Boolean field bound to the owner's markup flag; the value lives only in the owner.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.BooleanField;

class OwnerFlagField extends BooleanField {

	final TextFormField owner;

	OwnerFlagField(TextFormField owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.markup;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.markup = value;
	}

}
