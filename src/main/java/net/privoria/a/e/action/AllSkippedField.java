/*
 * Boolean UI field bound to the read-only flag of the owning FieldTypesAction's binder; reading
 * and writing both go straight to that flag.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class AllSkippedField extends BooleanField {
	
	final FieldTypesAction owner;
	
	AllSkippedField(FieldTypesAction owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.getSubject().isReadOnly();
	}

	@Override
	public void setValue(boolean value) {
		owner.getSubject().setReadOnly(value);
	}

}
