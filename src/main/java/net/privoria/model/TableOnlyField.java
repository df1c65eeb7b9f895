/*
 * Check box bound to the entity's exported flag, shown on the PDF export page as the table-only
 * option.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.BooleanField;

class TableOnlyField extends BooleanField
{

	final PdfExportAction owner;
	
	TableOnlyField(PdfExportAction owner)
	{
		this.owner = owner;
	}
	
	@Override
	public boolean getValue()
	{
		return owner.owner.exported;
	}

	@Override
	public void setValue(boolean value)
	{
		owner.owner.exported = value;
	}
}
