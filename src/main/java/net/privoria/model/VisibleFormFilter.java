/*
 * Keeps every form that is not hidden; no creation or access check is made here.
 */
package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class VisibleFormFilter extends FilteredIterable
{
	final Entity owner;

	VisibleFormFilter(Entity owner, Iterable iterable)
	{
		super(iterable);

		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField form)
	{
		if (form.isHidden())
			return false;

		return true;
	}
}
