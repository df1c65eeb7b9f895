/*
 * Operator entry whose field lists entities: each call to createField returns a new EntityList
 * bound to the context it is given.
 */
package net.privoria.a.j;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.EntityList;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class AllEntitiesItem extends AbstractOperator {

  final Calculation calculation;

  AllEntitiesItem(Calculation calculation, ITranslation title, Serial serial, Category category) {
    super(title, serial, category);
    this.calculation = calculation;
  }

  /**
   * A fresh list per call means two contexts never share one field object.
   */
  @Override
  public AbstractField createField(ComputationContext context) {
    return new EntityList(context);
  }
}
