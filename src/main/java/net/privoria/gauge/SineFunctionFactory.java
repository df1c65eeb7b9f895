/*
 * Operator that produces a new SineNode field for each computation context passed to createField,
 * never reusing an earlier one.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.SineNode;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class SineFunctionFactory extends AbstractOperator {

	/**
	 * Properties are varargs; calling with none forwards an empty array to the superclass.
	 */
	SineFunctionFactory(final NumberType _owner, final ITranslation _description, final Serial _serial, final Category _category, final ITranslation... _properties) {
		super(_description, _serial, _category, _properties);
		this.owner = _owner;
	}

	/**
	 * Owning NumberType, final and set once.
	 */
	final NumberType owner;
	
	@Override
	public AbstractField createField(final ComputationContext _context) {
		return new SineNode(_context);
	}

}
