package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.help.field.FilteredIterable;
import net.privoria.help.field.reference.ReferenceField;

/**
 * Keeps the forms offered for selection.
 */
class SelectableFormFilter extends FilteredIterable
{
	final ReferenceField excluded;

	final boolean includeAll;

	final Entity owner;

	SelectableFormFilter(Entity owner, Iterable iterable, ReferenceField excluded, boolean includeAll)
	{
		super(iterable);

		this.owner = owner;
		this.excluded = excluded;
		this.includeAll = includeAll;
	}

	@Override
	protected boolean accept(AbstractField form)
	{
		if (excluded != null)
		{
			if (form == excluded.getReferencedField() && form.isDerived())
				return false;
		}

		if (form.isInformative())
			return false;

		if (includeAll)
		{
			if (form.isReadOnly())
				return false;
		}
		else
		{
			if (form.isNotEditable())
				return false;
		}

		return true;
	}
}
