/*
 * Orders entities for graph layout: deeper entities first, and entities of equal depth by their
 * position in a reference list.
 */
package net.privoria.binder;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DepthComparator implements Comparator
{
	final Map depths; // Map of net.privoria.model.Entity > Integer
	final List order; // List of net.privoria.model.Entity

	DepthComparator(Map depthMap, List order)
	{
		this.depths = depthMap;
		this.order = order;
	}

	public int compareElements(net.privoria.model.Entity o1, net.privoria.model.Entity o2)
	{
		// Reading o2's depth into d1 reverses the order, so depth 3 sorts before depth 1; every
		// compared entity needs an entry in depths.
		int d1 = (Integer)this.depths.get(o2);
		int d2 = (Integer)this.depths.get(o1);
		int comparison = d1 - d2;
		if(comparison != 0)
			return comparison;
		d1 = this.order.indexOf(o1);
		d2 = this.order.indexOf(o2);
		return d1 - d2;
	}

	public int compare(Object o1, Object o2)
	{
		return this.compareElements((net.privoria.model.Entity)o1, (net.privoria.model.Entity)o2);
	}
}
