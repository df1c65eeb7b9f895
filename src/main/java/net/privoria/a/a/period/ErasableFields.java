/*
 * Keeps only resettable fields. EraseAction.getDeletableFields stacks it on the editable filter,
 * so the result is fields that are both editable and resettable.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class ErasableFields extends FilteredIterable {

final EraseAction owner;

	ErasableFields(EraseAction owner, Iterable<AbstractField> iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		if(!value.isResettable())
			return false;
		return true;
	}

}
