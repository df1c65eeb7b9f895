/*
 * Operator that hands out a new HasResultCondition for each computation context and keeps a
 * reference to the parent BooleanType beside the base operator's title, serial and category.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator that builds a HasResultCondition.
 */
class HasResultConditionFactory extends AbstractOperator {

  final BooleanType parent;

  HasResultConditionFactory(BooleanType parent, ITranslation title, Serial serial, Category category) {
    super(title, serial, category);
    this.parent = parent;
  }

  /**
   * A new condition is created for each context.
   */
  @Override
  public AbstractField createField(ComputationContext context) {
    // The context goes straight to the condition; nothing else from this operator reaches it.
    return new net.privoria.attribute.kind.variant.HasResultCondition(context);
  }

}
