/*
 * Keeps only the forms that can produce a filter for the owning entity; a form whose createFilter
 * returns null is dropped.
 */
package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class ContentFormFilter extends FilteredIterable
{
	final Entity owner;

	ContentFormFilter(Entity owner, Iterable iterable)
	{
		super(iterable);

		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField form)
	{
		return form.createFilter(owner) != null;
	}
}
