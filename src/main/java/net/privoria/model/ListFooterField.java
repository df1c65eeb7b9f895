/*
 * Text field bound to the entity's name suffix, which the PDF export page labels as the document
 * list footer.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.StringField;

class ListFooterField extends StringField
{

	final PdfExportAction owner;
	
	ListFooterField(PdfExportAction owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String getValue()
	{
		return owner.owner.nameSuffix;
	}
	
	@Override
	public void setValue(String value)
	{
		owner.owner.nameSuffix = value;
	}

}
