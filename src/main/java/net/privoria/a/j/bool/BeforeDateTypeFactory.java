/*
 * Operator whose fields are BeforeDateType conditions, a new one per call bound to the given
 * context. The breakable, indexation and applicable-operator settings pass unchanged to
 * AbstractOperator, and the BooleanType parent is kept as a field.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.attribute.kind.variant.BeforeDateType;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class BeforeDateTypeFactory extends AbstractOperator {

  final BooleanType parent;

  BeforeDateTypeFactory(
      BooleanType parent,
      ITranslation title,
      Serial serial,
      boolean breakable,
      Category category,
      boolean indexationRequired,
      ITranslation... applicableOperators) {
    // As a varargs parameter, applicableOperators may arrive empty when callers list none.
    super(
        title,
        serial,
        breakable,
        category,
        indexationRequired,
        applicableOperators);
    this.parent = parent;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // A fresh condition per call means two contexts never share one field object.
    return new BeforeDateType(context);
  }

}
