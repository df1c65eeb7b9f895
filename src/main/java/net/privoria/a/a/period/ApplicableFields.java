/*
 * Keeps only fields whose createFilter returns non-null for the owner's entity. A filter is built
 * on each test, and FilteringAction is disabled when none pass.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class ApplicableFields extends FilteredIterable {

final FilteringAction owner;

	ApplicableFields(FilteringAction owner, Iterable<AbstractField> value) {
		super(value);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		if(value.createFilter(owner.getSource()) == null)
			return false;
		return true;
	}

}
