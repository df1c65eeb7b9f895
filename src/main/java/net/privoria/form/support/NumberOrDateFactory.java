/*
 * Supplies one NumberOrDateField per computation context through createField, after handing name,
 * code and category to AbstractOperator.
 */
package net.privoria.form.support;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.field.value.NumberOrDateField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Every NumberOrDateField this operator creates gets the same numeric target field that was passed
 * to the constructor.
 */
class NumberOrDateFactory extends AbstractOperator {
	final TextNotion owner;
	final AbstractNumericField target;
	NumberOrDateFactory(TextNotion owner, ITranslation name, Serial code, Category category, AbstractNumericField target) {
		super(name, code, category);
		this.owner = owner;
		this.target = target;
	}
	@Override
	public AbstractField createField(ComputationContext context) {
		// Each call builds a new field, so fields for different contexts share only this target
		// reference, and the operator keeps no per-context state.
		return new NumberOrDateField(context, this.target);
	}
}
