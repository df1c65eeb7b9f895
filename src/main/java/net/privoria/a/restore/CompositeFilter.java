/*
 * Logical OR of predicates: matches returns true at the first filter that matches, and false when
 * none match or the array is empty.
 */
package net.privoria.a.restore;

import net.privoria.a.j.AbstractField;

public class CompositeFilter implements ItemPredicate
{
	private final ItemPredicate[] filters;
	
	public CompositeFilter(ItemPredicate... filters)
	{
		this.filters = filters;
	}
	
	@Override
	public boolean matches(AbstractField item)
	{
		for (ItemPredicate filter : this.filters)
		{
			if (filter.matches(item))
				return true;
		}
		
		return false;
	}

}
