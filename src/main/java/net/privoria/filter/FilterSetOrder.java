/*
 * Ordered view over a filter set's live filter list that accepts only filters that are not
 * inverted. Both accept overloads cast their argument to Filter, so a non-filter item throws
 * ClassCastException.
 */
package net.privoria.filter;

import java.util.List;

import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.OrderedList;

class FilterSetOrder extends OrderedList {

	FilterSetOrder(FilterSet owner, List filters) {
		super(filters);
		this.owner = owner;
	}

	final FilterSet owner;

	public boolean accepts(Filter filter) {
		if(filter.isInverted()) {
			return false;
		}
		return true;
	}

	@Override
	public boolean accept(ICreatedOrNot item) {
		return accepts((Filter)item);
	}

	@Override
	public boolean accept(Object item) {
		return accepts((Filter) item);
	}
}
