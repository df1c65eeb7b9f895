/*
 * Operator that produces a new Round field for each computation context passed to createField.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.Round;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class RoundFunctionFactory extends AbstractOperator {

	/**
	 * Takes no properties, so the three-argument superclass constructor is used.
	 */
	RoundFunctionFactory(final NumberType _owner, final ITranslation _description, final Serial _serial, final Category _category) {
		super(_description, _serial, _category);
		this.owner = _owner;
	}

	/**
	 * Owning NumberType, fixed at construction.
	 */
	final NumberType owner;
	
	@Override
	public AbstractField createField(final ComputationContext _context) {
		return new Round(_context);
	}

}
