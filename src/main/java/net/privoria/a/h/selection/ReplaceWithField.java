/*
 * Text field bound to ReplaceAction's replaceWith value; with a search text, a null value removes
 * the matches, and without one it leaves the value unchanged.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.StringField;

class ReplaceWithField extends StringField
{
    final ReplaceAction owner;

    ReplaceWithField(ReplaceAction outer, boolean visible)
    {
        super(visible);

        this.owner = outer;
    }

    @Override
    public String getValue()
    {
        return this.owner.replaceWith;
    }

    @Override
    public void setValue(String value)
    {
        this.owner.replaceWith = value;
    }
}
