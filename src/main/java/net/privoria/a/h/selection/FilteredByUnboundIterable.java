package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.chart.FilteredIterable;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;

/**
 * Filter used when the other side of the link is multiple. It leaves out nodes that the other
 * field already links to one of the owner's nodes.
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
		// Don't present entities which already have a link with one of these nodes: a link with
		// other records is no reason, as the other side is multiple.
		Set linked = new HashSet();
		ForSet.add(linked, this.owner.getParentLink().getOtherField().getCalculatedValues(this.session, n));
		for (Entity node : this.owner.getNodeList().getItemsView())
		{
			if (linked.contains(node))
			{
				return false;
			}
		}
		return true;
	}

}
