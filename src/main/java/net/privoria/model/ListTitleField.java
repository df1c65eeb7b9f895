/*
 * Text field bound to the entity's name prefix, which the PDF export page labels as the document
 * list title.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.StringField;

class ListTitleField extends StringField
{

	final PdfExportAction owner;
	
	ListTitleField(PdfExportAction owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String getValue()
	{
		return owner.owner.namePrefix;
	}
	
	@Override
	public void setValue(String value)
	{
		owner.owner.namePrefix = value;
	}

}
