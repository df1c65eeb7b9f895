/*
 * Keeps the fields of the entity's type that are already created and not derived; a field outside
 * the type is rejected before either of those states is read.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

final class NotTemporaryFilter extends FilteredIterable
{
    final Entity node;

    NotTemporaryFilter(Iterable iterable, Entity node)
    {
        super(iterable);
        this.node = node;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(!this.node.getEntityType().containsField(field))
            return false;

        if(field.isNotCreated())
            return false;

        if(field.isDerived())
            return false;

        return true;
    }
}
