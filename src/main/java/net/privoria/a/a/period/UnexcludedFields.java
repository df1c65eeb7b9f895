/*
 * Keeps fields that are not hidden from filtering. FilteringAction uses it only to count shown
 * fields in its heading, the inverse of the ExcludedField checkbox.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class UnexcludedFields extends FilteredIterable {

final FilteringAction owner;

	UnexcludedFields(FilteringAction owner, Iterable<AbstractField> iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		if(value.isFilterHidden())
			return false;
		return true;
	}

}
