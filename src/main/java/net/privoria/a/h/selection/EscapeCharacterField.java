/*
 * Checkbox that reads and writes the owning ReplaceAction's escapeCharacters flag directly, which
 * decides whether unescapeIfNeeded unescapes the search and replacement text.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class EscapeCharacterField extends BooleanField
{
    final ReplaceAction owner;

    EscapeCharacterField(ReplaceAction outer)
    {
        super();
        this.owner=outer;
    }

    @Override
    public boolean getValue()
    {
        return this.owner.escapeCharacters;
    }

    @Override
    public void setValue(boolean value)
    {
        this.owner.escapeCharacters = value;
    }
}
