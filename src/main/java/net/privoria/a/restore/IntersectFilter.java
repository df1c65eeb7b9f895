/*
 * Filter that matches a field only when both the first filter and the second predicate accept it.
 * second is tested only after first succeeds. AccessFilter.intersectWith builds it.
 */
package net.privoria.a.restore;

import net.privoria.a.j.AbstractField;

class IntersectFilter extends AccessFilter {

	final AccessFilter first;
	final ItemPredicate second;
	final AccessFilter outer;

	IntersectFilter(AccessFilter outer, Model source, AccessFilter first, ItemPredicate second) {
		super(source);
		this.outer = outer;
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean matches(AbstractField field) {
		if(!this.first.matches(field)) {
			return false;
		}
		if(!this.second.matches(field)) {
			return false;
		}
		return true;
	}
}
