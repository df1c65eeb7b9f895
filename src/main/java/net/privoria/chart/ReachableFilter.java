/*
 * Keeps the fields of the entity's type under three further rules applied in order: a field with a
 * cached message passes, an internal field is dropped, and a singular link whose other side is the
 * parent link is dropped.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.choice.LinkField;

final class ReachableFilter extends FilteredIterable
{
    final Entity node;

    final EntityMessageCollector cache;

    final LinkField parent;

    ReachableFilter(Iterable iterable, Entity node, EntityMessageCollector cache, LinkField parent)
    {
        super(iterable);
        this.node = node;
        this.cache = cache;
        this.parent = parent;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(!this.node.getEntityType().containsField(field))
            return false;

        // fields with a cached message are kept
        if(this.cache != null && this.cache.getMessage(field) != null)
            return true;

        // skip system fields
        if(field.isInternal())
            return false;

        // skip the singular link back to the parent
        if(this.parent != null)
        {
            LinkField linkField = field.asLinkField();
            // A plural link back to the parent still passes; only a singular one is dropped.
            if(linkField != null && linkField.getOtherField() == this.parent && linkField.isSingular())
                return false;
        }

        return true;
    }
}
