/*
 * Checkbox bound to ReplaceAction's removeTabs flag; when it is set, applyReplacement deletes
 * every tab character from the new text.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class RemoveTabsField extends BooleanField
{
    RemoveTabsField(ReplaceAction outer)
    {
        super();
        this.owner=outer;
    }
	
	final ReplaceAction owner;

    @Override
    public boolean getValue()
    {
        return this.owner.removeTabs;
    }

    @Override
    public void setValue(boolean value)
    {
        this.owner.removeTabs = value;
    }
}
