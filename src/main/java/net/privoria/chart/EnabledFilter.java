/*
 * Narrows a field sequence to the fields that belong to the given entity's type; no other property
 * of the field is checked.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

final class EnabledFilter extends FilteredIterable
{
    final Entity node;

    EnabledFilter(Iterable iterable, Entity node)
    {
        super(iterable);
        this.node = node;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(!this.node.getEntityType().containsField(field))
            return false;

        return true;
    }
}
