package net.privoria.binder;

import net.privoria.chart.VisibleNodeFilter;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.model.Entity;

/**
 * Narrows the visible nodes to those that match the entity: a node passes when it satisfies every
 * locked field. IncompleteNodeFilter keeps the others.
 */
class MatchAllFilter extends VisibleNodeFilter {


	final AbstractBinder folder;
	final Entity entity;
	final ISession context;


	MatchAllFilter(AbstractBinder folder, Iterable all, Entity entity, ISession context) {
		super(all);
		this.folder = folder;
		this.entity = entity;
		this.context = context;
	}


	@Override
	protected boolean accepts(net.privoria.chart.Entity node) {
		if (!super.accepts(node)) {
			return false;
		}
		for (AbstractField field : entity.getLockedFields()) {
			if (!field.isFilled(context, node)) {
				return false;
			}
		}
		return true;
	}


}
