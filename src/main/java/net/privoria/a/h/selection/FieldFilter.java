/*
 * Filter over DetailAction's editable fields that hides the field on the other side of the
 * container relation, compared by identity, and keeps every field when there is no container.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class FieldFilter extends FilteredIterable
{
	final DetailAction owner;

	FieldFilter(DetailAction outer, Iterable delegate)
	{
		super(delegate);
		owner=outer;
	}

	@Override
	protected boolean accepts(AbstractField value)
	{
		if(this.owner.getContainer() != null && this.owner.getContainer().getOtherField() == value)
			return false;
		return true;
	}
}
