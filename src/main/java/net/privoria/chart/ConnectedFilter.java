/*
 * Filters a field sequence down to the fields that do not connect one entity to another. Non-link
 * fields always pass. A link field is dropped when its calculated values for the source entity
 * include the target.
 */
package net.privoria.chart;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;

final class ConnectedFilter extends FilteredIterable
{
    final ISession session;

    final Entity from;

    final Entity to;

    ConnectedFilter(Iterable iterable, ISession session, Entity from, Entity to)
    {
        super(iterable);
        this.session = session;
        this.from = from;
        this.to = to;
    }

    @Override
    protected boolean accepts(AbstractField field)
    {
        LinkField link = field.asLinkField();
        if(link == null)
            return true;

        for(Entity it : (Iterable<Entity>)link.getCalculatedValues(session, this.from))
        {
            // References are compared, so an equal but distinct object does not count as a
            // connection.
            if(it == this.to)
                return false;
        }

        return true;
    }
}
