/*
 * Keeps the fields of the entity's type whose text can be exported and that are not derived; a
 * field outside the type is rejected before the other checks run.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

final class SelectableFilter extends FilteredIterable
{
    final Entity node;

    SelectableFilter(Iterable iterable, Entity node)
    {
        super(iterable);
        this.node = node;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(!this.node.getEntityType().containsField(field))
            return false;

        if(!field.hasExportableText())
            return false;

        if(field.isDerived())
            return false;

        return true;
    }
}
