/*
 * Keeps only fields that report a uniqueness setting. ValidationAction counts these for its
 * already-used section heading.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class AlreadyUsedFields extends FilteredIterable {

final ValidationAction owner;

	AlreadyUsedFields(ValidationAction owner, Iterable<AbstractField> iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		if(!value.hasUniqueness())
			return false;
		return true;
	}

}
