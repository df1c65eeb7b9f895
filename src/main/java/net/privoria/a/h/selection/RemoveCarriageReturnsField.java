/*
 * Checkbox bound to the owning ReplaceAction's removeNewlines flag; when it is set,
 * applyReplacement strips every carriage return and line feed from the new text.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class RemoveCarriageReturnsField extends BooleanField
{
    RemoveCarriageReturnsField(ReplaceAction outer)
    {
        super();
        this.owner = outer;
    }
	
	final ReplaceAction owner;

    @Override
    public boolean getValue()
    {
        return this.owner.removeNewlines;
    }

    @Override
    public void setValue(boolean value)
    {
        this.owner.removeNewlines = value;
    }
}
