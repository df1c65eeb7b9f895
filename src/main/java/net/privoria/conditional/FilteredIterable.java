/*
 * Keeps only the entities for which the criteria's value filter evaluates to true, evaluating it
 * with each candidate as the current node.
 */
package net.privoria.conditional;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;

class FilteredIterable extends net.privoria.chart.FilteredIterable {

	final EvaluationContext entry;
	final ISession session;
	final FieldCriteria criteria;
		
	FilteredIterable(FieldCriteria criteria, Iterable iterable, EvaluationContext entry, ISession session) {
		super(iterable);
		this.criteria = criteria;
		this.entry = entry;
		this.session = session;
	}

	@Override
	protected boolean accepts(Entity entity) {		
		// Pushing first makes the filter see the candidate as the current node; popping afterwards
		// leaves the context as the caller had it.
		this.entry.pushNode(entity);
		this.criteria.valueFilter.evaluate(this.session, this.entry);
		// A filter that yields no value counts as rejection.
		boolean result = this.criteria.valueFilter.getValueOrFalse();
		this.entry.popNode();
		if(!result)
			return false;
		return true;
	}

}
