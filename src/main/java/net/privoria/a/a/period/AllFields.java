/*
 * Accepts every element, so it yields the entity's visible fields unchanged for each section of
 * ValidationAction.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class AllFields extends FilteredIterable {

final ValidationAction owner;

	AllFields(ValidationAction owner, Iterable<AbstractField> iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		return true;
	}

}
