/*
 * Filter over records that keeps each one for which a demo applyReplacement reports a change,
 * using the session given at construction; iterating it is also what fills ReplaceAction's example
 * and result.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.FilteredIterable;
import net.privoria.genuine.ISession;

class ReplaceRecordIterable extends FilteredIterable
{
    final ReplaceAction owner;

    final ISession session;

    ReplaceRecordIterable(ReplaceAction outer, Iterable delegate, ISession session)
    {
        super(delegate);

        this.owner = outer;

        this.session = session;
    }

    @Override
    protected boolean accepts(Entity value)
    {
        return this.owner.applyReplacement(this.session, value, true);
    }
}
