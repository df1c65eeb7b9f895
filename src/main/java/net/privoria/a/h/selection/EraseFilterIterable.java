package net.privoria.a.h.selection;

import net.privoria.chart.FilteredIterable;
import net.privoria.chart.Entity;

class EraseFilterIterable extends FilteredIterable
{

	final EraseAction eraseAction;

	EraseFilterIterable(EraseAction eraseAction, Iterable nodesFor)
	{
		super(nodesFor);
		this.eraseAction = eraseAction;
	}

	/**
	 * Keeps a node only when the parent field of the erase action holds a value for it.
	 */
	@Override
	protected boolean accepts(Entity n)
	{
		if (!this.eraseAction.getParent().isFilled(n))
		{
			return false;
		}
		return true;
	}

}
