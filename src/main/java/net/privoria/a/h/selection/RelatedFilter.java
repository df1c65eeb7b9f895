/*
 * Decides which of an entity's fields count as related values to erase. A field is kept only if it
 * is not the other side of the excluded link, is editable and not derived, holds a value for the
 * entity, and may have its content edited in the session.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;

final class RelatedFilter extends FilteredIterable {

	/**
	 * Null disables the exclusion check.
	 */
	final LinkField excluded;
	final ISession session;
	final Entity entity;

	RelatedFilter(Iterable relations, LinkField excluded, ISession session, Entity entity) {
		super(relations);
		this.excluded = excluded;
		this.session = session;
		this.entity = entity;
	}

	@Override
	protected boolean accepts(AbstractField field) {
		// The other side of the excluded link is compared by identity, so only that exact field is
		// skipped.
		if (excluded != null && field == excluded.getOtherField())
			return false;
		if (!field.isEditable())
			return false;
		if (field.isDerived())
			return false;
		if (!field.isFilled(session, entity))
			return false;
		if (!field.hasAccess(session, FieldAccessRight.EDIT_CONTENT, entity))
			return false;
		return true;
	}

}
