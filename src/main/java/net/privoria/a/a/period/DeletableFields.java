/*
 * Keeps only editable fields. EraseAction applies it first to the entity's visible fields, both
 * for its checkboxes and for canExecute.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class DeletableFields extends FilteredIterable {

final EraseAction owner;

	DeletableFields(EraseAction owner, Iterable<AbstractField> iterable) {
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField value) {
		if(!value.isEditable())
			return false;
		return true;
	}

}
