/*
 * Base for field predicates bound to a Model. It builds composed filters with excludeFilterHidden
 * and intersectWith. It also scans the visible fields of the entities a session can view.
 * Subclasses supply matches, and each composed filter keeps the same source, so its scans cover
 * the same entities.
 */
package net.privoria.a.restore;

import net.privoria.a.j.AbstractField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;

public abstract class AccessFilter implements ItemPredicate {
	private final Model source;

	protected AccessFilter(Model source) {
		super();
		this.source = source;
	}

	@Override
	abstract public boolean matches(AbstractField field);

	public final AccessFilter excludeFilterHidden() {
		return new ExcludingFilter(this, this.source, this);
	}

	public final AccessFilter intersectWith(ItemPredicate second) {
		return new IntersectFilter(this, this.source, this, second);
	}

	public final boolean anyMatch(ISession session) {
		// Returns true at the first visible field of any viewable entity that this filter matches.
		for(Entity entity : (Iterable<Entity>) Model.listViewable(this.source, session)) {
			for(AbstractField field: entity.getVisibleFields(session)) {
				if(!matches(field)) {
					continue;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean anyMatchBoth(ISession session, ItemPredicate second) {
		for(Entity entity : (Iterable<Entity>) Model.listViewable(this.source, session)) {
			// Both tests must hold within one entity but not on one field. The entity needs one
			// field matching this filter and one field, possibly another, matching second.
			boolean reached = false;
			for(AbstractField field: entity.getVisibleFields(session)) {
				if(matches(field)) {
					reached = true;
					break;
				}
			}
			if(reached) {
				for(AbstractField field: entity.getVisibleFields(session)) {
					if(second.matches(field)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public final Iterable filter(ISession session, Entity entity) {
		// The returned iterable yields only the entity's visible fields that this filter matches.
		return new AccessFilteredIterable(this, entity.getVisibleFields(session));
	}
}
