/*
 * Boolean field that reads and writes the link field's useCheckboxes flag directly, with no check
 * in between.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ui.field.BooleanField;

class UseCheckboxesField extends BooleanField {
	final LinkField model;

	UseCheckboxesField(LinkField model) {
		super();
		this.model = model;
	}

	@Override
	public boolean getValue() {
		return model.useCheckboxes;
	}

	@Override
	public void setValue(boolean value) {
		model.useCheckboxes = value;
	}

}
