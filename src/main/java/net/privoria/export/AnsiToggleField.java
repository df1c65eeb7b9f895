/*
 * Exposes CsvExport's ansiEnabled flag as an editable boolean field, reading and writing it
 * directly.
 */
package net.privoria.export;

import net.privoria.genuine.ui.field.BooleanField;

class AnsiToggleField extends BooleanField {

	final CsvExport owner;

	AnsiToggleField(CsvExport owner) {
	    this.owner = owner;
    }

	@Override
	public boolean getValue() {
		return this.owner.ansiEnabled;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.ansiEnabled = value;
	}
}
