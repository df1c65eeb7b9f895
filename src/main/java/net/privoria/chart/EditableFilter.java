/*
 * Keeps only the fields of the given entity's type that are editable and not derived, checking
 * type membership, editability and derivation in that order.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

final class EditableFilter extends FilteredIterable
{
    final Entity node;

    EditableFilter(Iterable iterable, Entity node)
    {
        super(iterable);
        this.node = node;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(!this.node.getEntityType().containsField(field))
            return false;

        if(!field.isEditable())
            return false;

        if(field.isDerived())
            return false;

        return true;
    }
}
