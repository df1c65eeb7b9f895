/*
 * Keeps the fields of the entity's type whose flag is not set; a field outside the type is
 * rejected before its flag is read.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

final class UnmarkedFilter extends FilteredIterable
{
    final Entity node;

    UnmarkedFilter(Iterable iterable, Entity node)
    {
        super(iterable);
        this.node = node;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(!this.node.getEntityType().containsField(field))
            return false;

        if(field.isFlagSet())
            return false;

        return true;
    }
}
