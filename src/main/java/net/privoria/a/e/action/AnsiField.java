/*
 * Tick box bound to the owner's useANSI flag. Each change also calls the owner's
 * unbuildAnalysisSource, so the preview can be parsed again.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

class AnsiField extends BooleanField {
	
	final AbstractCsvImport owner;
	
	AnsiField(AbstractCsvImport owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.useANSI;
	}
	
	@Override
	public void setValue(boolean value) {
		this.owner.useANSI = value;
		this.owner.unbuildAnalysisSource();
	}
	
}
