/*
 * Keeps the fields of the entity's type except the field on the other side of the given parent
 * link, which is found through getOtherField and compared by reference.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.choice.LinkField;

final class ExceptFilter extends FilteredIterable
{
    final Entity node;

    final LinkField parent;

    ExceptFilter(Iterable iterable, Entity node, LinkField parent)
    {
        super(iterable);
        this.node = node;
        this.parent = parent;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(!this.node.getEntityType().containsField(field))
            return false;

        // parent must be non-null, since it is read for every field of the type.
        if(this.parent.getOtherField() == field)
            return false;

        return true;
    }
}
