/*
 * Checkbox bound to ReplaceAction's trimSpaces flag; when it is set, applyReplacement trims the
 * new text and collapses each run of whitespace into a single space.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class RemoveExcessSpacesField extends BooleanField
{
    RemoveExcessSpacesField(ReplaceAction outer)
    {
        super();
        this.owner=outer;
    }
	
	final ReplaceAction owner;

    @Override
    public boolean getValue()
    {
        return this.owner.trimSpaces;
    }

    @Override
    public void setValue(boolean value)
    {
        this.owner.trimSpaces = value;
    }
}
