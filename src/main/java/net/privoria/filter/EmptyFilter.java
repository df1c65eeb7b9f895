/*
 * Filter tied to one field that accepts every entity: evaluation returns true, it is always
 * filterable and never negatable, and preparation, reset and view building do nothing. Its only
 * state is the source field that getFilterSource returns.
 */
package net.privoria.filter;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

public class EmptyFilter extends FilledOrEmptyFilter {
	
	private final AbstractField source;
		
	public EmptyFilter(AbstractField source) {
		this.source = source;
	}
	
	@Override
	public AbstractField getFilterSource() {
		return source;
	}

	@Override
	public void prepare(ISession session) {
		// Nothing todo
	}

	@Override
	public void prepareFor(ISession session, Entity rootEntity) {
		// Nothing todo
	}
	
	@Override
	protected boolean isFilterable() {
		return true;
	}

	@Override
	protected void reset() {
	}

	@Override
	public void buildView(ISession session, Action detail, FilterChangeListener listener) {
	}

	@Override
	public boolean isNegatable() {
		return false;
	}

	/**
	 * Every element passes, so this filter never narrows a result whatever the entity holds.
	 */
	@Override
	public boolean evaluate(ISession session, Entity element) {
		return true;
	}

}
