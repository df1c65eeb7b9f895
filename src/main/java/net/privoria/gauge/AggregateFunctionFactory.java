/*
 * Operator that holds one arithmetic Operation fixed at construction and, on each createField
 * call, wraps it with the given computation context in a new arithmetic field.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class AggregateFunctionFactory extends AbstractOperator {
	
	/**
	 * Arguments go to the superclass in the same order they arrive, except the owner and
	 * operation, which are kept here.
	 */
	AggregateFunctionFactory(final NumberType _owner, final ITranslation _translation, final Serial _serial, final boolean _mandatory, final Category _category, final boolean _used, final ITranslation[] _properties, final Operation _aggregation) {
		super(_translation, _serial, _mandatory, _category, _used, _properties);
		this.owner = _owner;
		this.aggregation = _aggregation;
	}
	
	final NumberType owner;
	
	final Operation aggregation;
	
	@Override
	public AbstractField createField(final ComputationContext _context) {
		// Fully qualified because this package's own Operation type, the one stored in
		// aggregation, has the same simple name.
		return new net.privoria.arithmetic.Operation(_context, this.aggregation);
	}

}
