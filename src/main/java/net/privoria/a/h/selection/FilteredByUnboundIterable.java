package net.privoria.a.h.selection;

import net.privoria.chart.FilteredIterable;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;

/**
 * Filter used when the other side of the link is multiple. It leaves out nodes that the other
 * field already links.
 */
class FilteredByUnboundIterable extends FilteredIterable
{

	final ISession session;

	final NodeAddAction owner;

	FilteredByUnboundIterable(NodeAddAction owner, Iterable nodes, ISession session)
	{
		super(nodes);
		this.owner = owner;
		this.session = session;
	}

	@Override
	protected boolean accepts(Entity n)
	{
		// Don't present entities which already have a link with this node.
		if (this.owner.getParentLink().getOtherField().hasValue(this.session, n))
		{
			return false;
		}
		return true;
	}

}
