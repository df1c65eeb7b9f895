/*
 * Operator that makes precise date comparisons: each call to createField returns a new
 * PreciseDateComparison on the given context and the stored numeric field. Title, serial, category
 * and applicable operators pass unchanged to AbstractOperator.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class PreciseDateComparisonFactory extends AbstractOperator {

  final AbstractNumericField notion;

  final BooleanType parent;

  PreciseDateComparisonFactory(
      BooleanType parent,
      ITranslation title,
      Serial serial,
      Category category,
      ITranslation[] applicableOperators,
      AbstractNumericField notion) {
    super(
        title,
        serial,
        category,
        applicableOperators);
    this.parent = parent;
    this.notion = notion;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // All comparisons made by this factory share one notion object; only the context differs.
    return new net.privoria.attribute.kind.variant.PreciseDateComparison(
        context,
        notion);
  }

}
