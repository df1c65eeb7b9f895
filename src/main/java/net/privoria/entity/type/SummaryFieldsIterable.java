/*
 * Limits a source of fields to those the owning entity type has selected; this check ignores
 * whether a field is hidden from the summary.
 */
package net.privoria.entity.type;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class SummaryFieldsIterable extends FilteredIterable {

	final EntityType owner;

	SummaryFieldsIterable(EntityType owner, Iterable source) {

		super(source);

		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField field) {

		// select only selected fields
		if (!this.owner.containsField(field)) {
			return false;
		}

		return true;
	}

}
