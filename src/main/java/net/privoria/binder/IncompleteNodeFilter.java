/*
 * Narrows visible nodes to those still incomplete for a creation entity. A node must pass the
 * inherited visibility check, then it is kept if any locked field of the creation is unfilled for
 * it, checked with the session stored at construction.
 */
package net.privoria.binder;

import net.privoria.chart.VisibleNodeFilter;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.model.Entity;

class IncompleteNodeFilter extends VisibleNodeFilter {


	final Entity creation;
	final ISession context;
	final AbstractBinder folder;


	IncompleteNodeFilter(AbstractBinder folder, Iterable all, Entity creation, ISession context) {
		super(all);
		this.folder = folder;
		this.creation = creation;
		this.context = context;
	}


	@Override
	protected boolean accepts(net.privoria.chart.Entity node) {
		if (!super.accepts(node)) {
			return false;
		}
		// Kept when a locked field is not satisfied, or when there is no locked field at all
		boolean isAtLeastOneField = false;
		for (AbstractField field : creation.getLockedFields()) {
			isAtLeastOneField = true;
			if (!field.isFilled(context, node)) {
				return true;
			}
		}
		if (!isAtLeastOneField) {
			return true;
		}
		// For example, with two locked fields both filled for the node, the node is dropped.
		return false;
	}


}
