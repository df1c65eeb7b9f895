/*
 * Boolean control for centered label-sheet alignment, mapping true to CENTER and false to LEFT.
 */
package net.privoria.model;

import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.field.BooleanField;

class CenteredAlignmentField extends BooleanField
{
	final Alignment alignment;

	final LabelSheetOptions owner;

	CenteredAlignmentField(LabelSheetOptions owner, Alignment alignment)
	{
		this.owner = owner;
		this.alignment = alignment;
	}

	@Override
	public boolean getValue()
	{
		// True only for CENTER; any other value, including null, reads as false.
		return alignment == Alignment.CENTER;
	}

	@Override
	public void setValue(boolean value)
	{
		// Only two values can be written here, CENTER or LEFT.
		if (value)
			owner.action.owner.alignment = Alignment.CENTER;
		else
			owner.action.owner.alignment = Alignment.LEFT;
	}

}
