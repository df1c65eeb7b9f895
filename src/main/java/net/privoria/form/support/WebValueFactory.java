/*
 * Operator of a TextNotion that builds a WebValue field for a computation context, passing name,
 * code and category to the base operator.
 */
package net.privoria.form.support;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.field.value.WebValue;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class WebValueFactory extends AbstractOperator {
	final TextNotion owner;
	WebValueFactory(TextNotion owner, ITranslation name, Serial code, Category category) {
		super(name, code, category);
		this.owner = owner;
	}
	@Override
	public AbstractField createField(ComputationContext context) {
		// Every call returns a new WebValue for that context.
		return new WebValue(context);
	}
}
