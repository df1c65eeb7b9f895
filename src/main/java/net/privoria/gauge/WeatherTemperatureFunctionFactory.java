/*
 * Operator whose createField builds a new WeatherTemperature field on the supplied computation
 * context, a separate instance per call.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.WeatherTemperature;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class WeatherTemperatureFunctionFactory extends AbstractOperator {

	/**
	 * Uses the six-argument superclass form, with booleans placed around the category, the same
	 * argument order the aggregate operator passes; extra properties are varargs and may be empty.
	 */
	WeatherTemperatureFunctionFactory(final NumberType _owner, final ITranslation _description, final Serial _serial, final boolean _first, final Category _category, final boolean _last, final ITranslation ..._properties) {
		super(_description, _serial, _first, _category, _last, _properties);
		this.owner = _owner;
	}

	/**
	 * Owning NumberType, fixed at construction.
	 */
	final NumberType owner;
	
	@Override
	public AbstractField createField(final ComputationContext _context) {
		return new WeatherTemperature(_context);
	}

}
