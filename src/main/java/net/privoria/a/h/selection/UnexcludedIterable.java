/*
 * Filters a modify action's nodes, keeping only those whose id is not in the action's excluded
 * set.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.FilteredIterable;
import net.privoria.chart.Entity;

class UnexcludedIterable extends FilteredIterable
{

	final ModifyAction action;

	UnexcludedIterable(ModifyAction action, Iterable nodes)
	{
		super(nodes);
		this.action = action;
	}

	@Override
	protected boolean accepts(Entity n)
	{
		return !action.excludedIds.contains(n.getId());
	}

}
