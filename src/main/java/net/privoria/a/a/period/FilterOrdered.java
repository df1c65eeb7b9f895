/*
 * Ordered view over an entity's filter sets. FilteringAction uses it to build the reorder action
 * when there are two or more filters.
 */
package net.privoria.a.a.period;

import net.privoria.filter.FilterSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class FilterOrdered extends Ordered {

final FilteringAction owner;

	FilterOrdered(FilteringAction owner, IOrdered ordered, INotion notion) {
		super(ordered, notion);
		this.owner = owner;
	}

	protected void showFilter(ISession session, FilterSet filter) {
		filter.showFilter(session);
	}

	/**
	 * Each item is cast to FilterSet and drawn by the set itself. A value of another type throws
	 * ClassCastException.
	 */
	@Override
	protected void buildForView(ISession session, Object value) {
		showFilter(session, (FilterSet) value);
	}

}
