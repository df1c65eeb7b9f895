/*
 * Filters an iterable of entities, dropping those that the link model's denied values yield when
 * evaluated from the origin entity.
 */
package net.privoria.a.j.choice;

import java.util.HashSet;
import java.util.Set;

import net.privoria.chart.Entity;
import net.privoria.chart.FilteredIterable;
import net.privoria.conditional.EvaluationContext;
import net.privoria.genuine.ISession;

class DeniedNodeFilter extends FilteredIterable {
	final LinkField model;
	final ISession session;
	final Entity origin;

	/**
	 * Holds the ids of the denied entities. It stays null until the first accepts call, which
	 * fills it once for every later node.
	 */
	Set cache;

	DeniedNodeFilter(LinkField model, Iterable items, ISession session, Entity origin) {
		super(items);
		this.model = model;
		this.session = session;
		this.origin = origin;
	}

	@Override
	protected boolean accepts(Entity node) {
		if (cache == null) {
			cache = new HashSet();
			// The model's shared collector is reset so that values from an earlier evaluation do
			// not enter this set.
			model.valueCollectorAlt.reset();
			EvaluationContext context = EvaluationContext.obtain();
			try {
				model.getDeniedValues().evaluate(session, context.pushNode(origin), model.valueCollectorAlt);
			} finally {
				// Released in finally, so the context goes back even if evaluation throws.
				EvaluationContext.release(context);
			}
			for (Entity deniedNode : model.valueCollectorAlt.takeCollected()) {
				cache.add(deniedNode.getId());
			}
		}
		// Nodes are matched by id rather than by instance.
		return !cache.contains(node.getId());
	}

}
