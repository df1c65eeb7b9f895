/*
 * Exposes FieldCriteria's recursive flag as a checkbox, reading and writing the field directly.
 */
package net.privoria.conditional;

import net.privoria.genuine.ui.field.BooleanField;

class RecursiveField extends BooleanField {

	final FieldCriteria owner;
	
	RecursiveField(FieldCriteria owner){
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.recursive;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.recursive = value;
	}

}
