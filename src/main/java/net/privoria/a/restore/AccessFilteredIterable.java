/*
 * Adapts FilteredIterable so an element is kept only when the owning AccessFilter's matches
 * accepts it; AccessFilter.filter creates it.
 */
package net.privoria.a.restore;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class AccessFilteredIterable extends FilteredIterable {

	final AccessFilter owner;

	AccessFilteredIterable(AccessFilter owner, Iterable iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField field) {
		return this.owner.matches(field);
	}
}
