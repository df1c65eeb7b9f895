/*
 * Keeps only warned fields. ValidationAction counts these for its required-fields heading, and
 * WarnField sets the same state.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class RequiredFields extends FilteredIterable {

final ValidationAction owner;

	RequiredFields(ValidationAction owner, Iterable<AbstractField> iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		if(!value.isWarned())
			return false;
		return true;
	}

}
