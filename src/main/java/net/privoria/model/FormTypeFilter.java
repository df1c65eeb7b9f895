/*
 * Keeps created forms that are unique at the given type number; a not-created form is dropped
 * before the uniqueness check runs.
 */
package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class FormTypeFilter extends FilteredIterable
{
	final int type;

	final Entity owner;

	FormTypeFilter(Entity owner, Iterable iterable, int type)
	{
		super(iterable);

		this.owner = owner;
		this.type = type;
	}

	@Override
	protected boolean accepts(AbstractField form)
	{
		if (form.isNotCreated())
			return false;

		if (!form.isUniqueAt(type))
			return false;

		return true;
	}
}
