package net.privoria.entity.type;

import net.privoria.a.j.AbstractField;
import net.privoria.entity.field.FilteredFieldIterable;

/**
 * Accepts source fields selected in the owner type; it does not check whether they are created.
 */
class SummaryFieldsIterable extends FilteredFieldIterable {

	final EntityType owner;

	SummaryFieldsIterable(EntityType owner, Iterable source) {

		super(source);

		this.owner = owner;
	}

	@Override
	protected boolean accept(AbstractField field) {

		// select only selected fields
		if (!this.owner.containsField(field)) {
			return false;
		}

		return true;
	}

}
