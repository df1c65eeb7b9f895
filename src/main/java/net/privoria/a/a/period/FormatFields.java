/*
 * Keeps only fields whose flag is set. ValidationAction uses it only to count fields in its format
 * section heading.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class FormatFields extends FilteredIterable {

final ValidationAction owner;

	FormatFields(ValidationAction owner, Iterable<AbstractField> iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		if(!value.isFlagSet())
			return false;
		return true;
	}

}
