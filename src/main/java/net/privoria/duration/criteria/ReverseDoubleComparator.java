/*
 * Orders two Double values in the opposite direction from a ReverseDoubleOrdering by negating its
 * result. The session is accepted but not used, and raw values are cast to Double first.
 */
package net.privoria.duration.criteria;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class ReverseDoubleComparator implements ValueComparator
{
    ReverseDoubleComparator(final ReverseDoubleOrdering delegate)
    {
        super();

        this.delegate = delegate;
    }

    final ReverseDoubleOrdering delegate;

	public int compare(final ISession session, final Double x, final Double y)
	{
		// Negation flips the sign: a delegate result of -1 becomes 1, so the pair sorts the other
		// way, and 0 stays 0.
		return -this.delegate.compare(x, y);
	}

	@Override
	public int compareRawValues(final ISession session, final Object x, final Object y)
	{
		return compare(session, (Double)x, (Double)y);
	}
}
