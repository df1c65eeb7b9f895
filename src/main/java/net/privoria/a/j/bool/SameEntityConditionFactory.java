/*
 * Operator that offers a same-entity condition and creates its field for a computation context. It
 * stays offered at shallow nesting even when the base availability rules reject the context.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.NodeContext;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class SameEntityConditionFactory extends AbstractOperator {

  final BooleanType parent;

  SameEntityConditionFactory(
      BooleanType parent,
      ITranslation title,
      Serial serial,
      Category category,
      ITranslation... applicableOperators) {
    super(
        title,
        serial,
        category,
        applicableOperators);
    this.parent = parent;
  }

  @Override
  public boolean isAvailable(NodeContext context) {
    if (super.isAvailable(context)) {
      return true;
    }
    if (context.depth() <= 1) {
      return true;
    }
    return false;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // Each call builds a new condition bound to the given computation context.
    return new net.privoria.attribute.kind.variant.SameEntityCondition(context);
  }

}
