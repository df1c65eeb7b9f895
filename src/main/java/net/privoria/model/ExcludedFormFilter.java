/*
 * Item predicate that matches every form not in the given excluded set, using that set's own
 * contains rule.
 */
package net.privoria.model;

import java.util.Set;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.ItemPredicate;

class ExcludedFormFilter implements ItemPredicate
{
	final Set excluded;

	final Entity owner;

	ExcludedFormFilter(Entity owner, Set excluded)
	{
		this.owner = owner;
		this.excluded = excluded;
	}

	public boolean isNotExcluded(AbstractField form)
	{
		// An empty set matches every form; the set is held by reference, so later changes to it
		// affect later matches.
		if (excluded.contains(form))
			return false;

		return true;
	}

	@Override
	public boolean matches(AbstractField form)
	{
		return isNotExcluded(form);
	}
}
