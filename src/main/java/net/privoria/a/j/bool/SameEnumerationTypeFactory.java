/*
 * Registers an operator that creates a new SameEnumerationType criterion for any computation
 * context, handing title, serial, category and the applicable operators unchanged to
 * AbstractOperator.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator that builds a SameEnumerationType criterion. BooleanType registers it with EQUAL as the
 * only applicable operator.
 */
class SameEnumerationTypeFactory extends AbstractOperator {

  /**
   * Stored by the constructor only; nothing in this class reads it.
   */
  final BooleanType parent;

  SameEnumerationTypeFactory(
      BooleanType parent,
      ITranslation title,
      Serial serial,
      Category category,
      ITranslation... applicableOperators) {
    // With no operators passed, the varargs parameter is an empty array, not null.
    super(
        title,
        serial,
        category,
        applicableOperators);
    this.parent = parent;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // Availability is left to the base isAvailable, since this class does not override it.
    return new net.privoria.attribute.kind.variant.SameEnumerationType(context);
  }

}
