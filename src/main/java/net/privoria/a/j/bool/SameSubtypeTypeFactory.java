/*
 * Operator that offers a same-subtype test and creates its field. Besides the base availability
 * rules, it is offered whenever the notion on top of the node context has several varieties.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.NodeContext;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class SameSubtypeTypeFactory extends AbstractOperator {

  final BooleanType parent;

  SameSubtypeTypeFactory(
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
    // Also available when the entity at position 0 has several varieties, even if the base rules
    // reject it.
    if (super.isAvailable(context)) {
      return true;
    }
    // This is reached only after the base rule fails, so peekNotion is not called for contexts the
    // base already accepts.
    if (context.peekNotion(0).hasMultipleVarieties()) {
      return true;
    }
    return false;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // Each call builds a new field bound to the given computation context.
    return new net.privoria.attribute.kind.variant.SameSubtypeType(context);
  }

}
