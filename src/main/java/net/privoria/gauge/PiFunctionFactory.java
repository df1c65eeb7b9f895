/*
 * Operator that produces a new Pi field for each computation context passed to createField.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.Pi;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class PiFunctionFactory extends AbstractOperator {

	/**
	 * Properties are varargs, so zero or more translations are forwarded together as one array.
	 */
	PiFunctionFactory(final NumberType _owner, final ITranslation _description, final Serial _serial, final Category _category, final ITranslation... _properties) {
		super(_description, _serial, _category, _properties);
		this.owner = _owner;
	}

	/**
	 * Owning NumberType, final and set once.
	 */
	final NumberType owner;
	
	@Override
	public AbstractField createField(final ComputationContext _context) {
		return new Pi(_context);
	}

}
