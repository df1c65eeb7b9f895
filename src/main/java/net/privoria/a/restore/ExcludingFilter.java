/*
 * Filter that rejects fields marked filter-hidden and otherwise defers to the wrapped filter;
 * excludeFilterHidden builds it.
 */
package net.privoria.a.restore;

import net.privoria.a.j.AbstractField;

class ExcludingFilter extends AccessFilter {

	final AccessFilter inner;
	final AccessFilter outer;

	ExcludingFilter(AccessFilter outer, Model source, AccessFilter inner) {
		super(source);
		this.outer = outer;
		this.inner = inner;
	}

	@Override
	public boolean matches(AbstractField field) {
		if(field.isFilterHidden()) {
			return false;
		}
		return this.inner.matches(field);
	}
}
