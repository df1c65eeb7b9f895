/*
 * Narrows a node's fields to those worth calculating: fields that are not excluded and have a
 * non-empty formula.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class CalculationFilterIterable extends FilteredIterable {

	final CalculationAction parent;
	
	CalculationFilterIterable(CalculationAction parent, Iterable source) {
		super(source);
		this.parent = parent;
	}

	@Override
	protected boolean accepts(AbstractField field) {
		if (field.isExcluded())
			return false;
		
		// A field with a primitive is judged only on the primitive's value; its computation is
		// checked only when no primitive exists.
		if (field.getPrimitive() != null) {
			if (!field.getPrimitive().getOwnValue().isEmpty())
				return true;
		} else {
			if (field.getComputation() != null)
				if (!field.getComputation().getOwnValue().isEmpty())
					return true;
		}
		return false;
	}
	
}
