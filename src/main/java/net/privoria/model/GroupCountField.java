/*
 * Numeric editor for the document's group count, shown as a double and stored as a clamped
 * integer.
 */
package net.privoria.model;

import net.privoria.genuine.ui.field.NumberField;

class GroupCountField extends NumberField
{

	final EditorAction owner;

	GroupCountField(EditorAction owner, int fieldId)
	{
		super(fieldId);
		this.owner = owner;
	}

	@Override
	public Double getValue()
	{
		if (owner.document.count == null)
			return null;
		
		return (double) owner.document.count;
	}
	
	@Override
	public void setValue(Double value)
	{
		if (value == null)
		{
			owner.document.count = null;
			return;
		}
		
		// The fraction is truncated, then the value is clamped to 10..1000: 4.7 becomes 4 then 10,
		// 250.9 becomes 250, and 5000 becomes 1000.
		owner.document.count = value.intValue();
		owner.document.count = Math.max(owner.document.count, 10);
		owner.document.count = Math.min(owner.document.count, 1000);
	}

}
