/*
 * Operator that makes a months-between-dates field; description, serial and category go to
 * AbstractOperator, while the owning NumberType is kept in owner.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.MonthsBetweenDates;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Builds MonthsBetweenDates fields. It takes no property translations.
 */
class MonthsBetweenDatesFunctionFactory extends AbstractOperator {

	MonthsBetweenDatesFunctionFactory(final NumberType _owner, final ITranslation _description, final Serial _serial, final Category _category) {
		super(_description, _serial, _category);
		this.owner = _owner;
	}

	final NumberType owner;
	
	@Override
	public AbstractField createField(final ComputationContext _context) {
		// Each call returns a new field built on the caller's computation context.
		return new MonthsBetweenDates(_context);
	}

}
