/*
 * Orders two Double values for ranking by handing them to a DoubleOrdering. The session argument
 * is accepted but not used, and raw values are cast to Double first.
 */
package net.privoria.duration.criteria;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class DoubleComparator implements ValueComparator
{
	DoubleComparator(final DoubleOrdering delegate)
	{
		super();
		this.delegate = delegate;
	}

	final DoubleOrdering delegate;

	public int compare(final ISession session, final Double x, final Double y)
	{
		return this.delegate.compare(x, y);
	}

	@Override
	public int compareRawValues(final ISession session, final Object x, final Object y)
	{
		// Any argument that is not a Double fails here with a ClassCastException before the
		// delegate is reached.
		return compare(session, (Double)x, (Double)y);
	}
}
