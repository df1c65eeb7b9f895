package net.privoria.form.support;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.field.value.RandomPasswordField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Creates a new RandomPasswordField for each context and passes this operator to it together with the
 * context.
 */
class RandomPasswordFactory extends AbstractOperator {
	final TextNotion owner;
	RandomPasswordFactory(TextNotion owner, ITranslation name, Serial code, Category category) {
		super(name, code, category);
		this.owner = owner;
	}
	@Override
	public AbstractField createField(ComputationContext context) {
		return new RandomPasswordField(this, context);
	}
}
