/*
 * Operator held by a TextNotion that creates a new Part field from each context given to
 * createField; name, code and category go to the AbstractOperator constructor.
 */
package net.privoria.form.support;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.field.value.Part;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class PartFactory extends AbstractOperator {
	final TextNotion owner;
	PartFactory(TextNotion owner, ITranslation name, Serial code, Category category) {
		super(name, code, category);
		this.owner = owner;
	}
	@Override
	public AbstractField createField(ComputationContext context) {
		return new Part(context);
	}
}
