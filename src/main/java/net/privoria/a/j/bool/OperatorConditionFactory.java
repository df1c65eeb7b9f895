package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator that builds a list of conditions combined by its operator (AND or OR).
 */
class OperatorConditionFactory extends AbstractOperator {

  final BooleanType parent;

  final Operator operator;

  OperatorConditionFactory(BooleanType parent, ITranslation title, Serial serial, Category category, Operator operator) {
    super(title, serial, category);
    this.parent = parent;
    this.operator = operator;
  }

  /**
   * A new condition is created for each context.
   */
  @Override
  public AbstractField createField(ComputationContext context) {
    return new net.privoria.attribute.kind.variant.OperatorCondition(context, this.operator);
  }

}
