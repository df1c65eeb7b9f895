/*
 * Filters the project's field list down to the fields this entity type has selected, and drops any
 * field that reports itself as not created before the selection is checked.
 */
package net.privoria.entity.type;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class CreatedFieldsIterable extends FilteredIterable {

	final EntityType owner;

	CreatedFieldsIterable(EntityType owner, Iterable source) {

		super(source);

		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField field) {

		if (field.isNotCreated()) {
			// select only created
			return false;
		} else {
			// select only selected fields
			return this.owner.containsField(field);
		}

	}

}
