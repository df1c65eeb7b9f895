/*
 * Text field bound to ReplaceAction's search value; with a null search, applyReplacement only
 * fills null values with the replacement.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.StringField;

class SearchField extends StringField
{
    final ReplaceAction owner;

    SearchField(ReplaceAction outer, boolean visible)
    {
        super(visible);

        this.owner = outer;
    }

    @Override
    public String getValue()
    {
        return this.owner.search;
    }

    @Override
    public void setValue(String value)
    {
        this.owner.search = value;
    }
}
