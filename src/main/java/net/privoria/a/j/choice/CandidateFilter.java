/*
 * Filters candidate values for a link field. It drops entities that are deleted, locked for the
 * session, already taken on the other side, equal to the reference or listed as excluded, and can
 * keep only those already related back to the reference.
 */
package net.privoria.a.j.choice;

import java.util.Set;

import net.privoria.chart.Entity;
import net.privoria.chart.FilteredIterable;
import net.privoria.genuine.ISession;

class CandidateFilter extends FilteredIterable {
	final LinkField model;
	final ISession session;
	final Entity reference;
	final Set excluded;
	final boolean restrictToRelated;

	CandidateFilter(LinkField model, Iterable items, ISession session, Entity reference, Set excluded, boolean restrictToRelated) {
		super(items);
		this.model = model;
		this.session = session;
		this.reference = reference;
		this.excluded = excluded;
		this.restrictToRelated = restrictToRelated;
	}

	@Override
	protected boolean accepts(Entity node) {
		if (node.isDeleted()) {
			return false;
		}
		if (node.isLocked(session)) {
			return false;
		}
		// Rejects a node whose other-side field is singular and deleting and is already filled for
		// this session.
		if (model.getOtherField().isSingular() && model.getOtherField().isDeleting() && model.getOtherField().isFilled(session, node)) {
			return false;
		}
		if (!model.allowItselfValue) {
			if (node.getId() == reference.getId()) {
				return false;
			}
		}
		// A null excluded set skips this check.
		if (excluded != null) {
			if (excluded.contains(node.getId())) {
				return false;
			}
		}
		// With restrictToRelated, a node passes only when the reference appears among its other
		// field's calculated values; for example, reference id 7 and values with ids 3 and 7
		// accept it.
		if (!restrictToRelated) {
			return true;
		}
		for (Entity other : (Iterable<Entity>) model.getOtherField().getCalculatedValues(session, node)) {
			if (other.getId() == reference.getId()) {
				return true;
			}
		}
		return false;
	}

}
