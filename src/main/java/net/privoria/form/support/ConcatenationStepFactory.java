/*
 * Operator owned by a TextNotion; each createField call builds a new ConcatenationStep from the
 * given context.
 */
package net.privoria.form.support;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.field.value.ConcatenationStep;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class ConcatenationStepFactory extends AbstractOperator {
	final TextNotion owner;
	/**
	 * Child translations go on to the operator constructor; when none are given they arrive as an
	 * empty array.
	 */
	ConcatenationStepFactory(TextNotion owner, ITranslation name, Serial code, Category category, ITranslation... children) {
		super(name, code, category, children);
		this.owner = owner;
	}
	@Override
	public AbstractField createField(ComputationContext context) {
		return new ConcatenationStep(context);
	}
}
