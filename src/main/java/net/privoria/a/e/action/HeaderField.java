/*
 * Header-line tick box for a CSV import. Setting it marks the header as user-chosen and calls the
 * owner's unbuildAnalysisSource.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class HeaderField extends BooleanField {

	final AbstractCsvImport owner;
	
	HeaderField(AbstractCsvImport owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.hasHeader;
	}
	
	@Override
	public void setValue(boolean value) {
		this.owner.hasHeader = value;
		this.owner.hasHeaderForced = true;
		this.owner.unbuildAnalysisSource();
	}

}
