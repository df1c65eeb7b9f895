/*
 * Inverts a predicate over fields: each field the validator matches is dropped and every other
 * field is kept.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.restore.ItemPredicate;

final class RejectFilter extends FilteredIterable
{
    final ItemPredicate validator;

    RejectFilter(Iterable iterable, ItemPredicate validator)
    {
        super(iterable);
        this.validator = validator;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        if(this.validator.matches(field))
            return false;

        return true;
    }
}
