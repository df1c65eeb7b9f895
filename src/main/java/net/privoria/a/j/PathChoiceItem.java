/*
 * Operator entry whose field is a path choice: each call to createField returns a new
 * PathChoiceField bound to the context it is given.
 */
package net.privoria.a.j;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.PathChoiceField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class PathChoiceItem extends AbstractOperator {

  final Calculation calculation;

  PathChoiceItem(Calculation calculation, ITranslation title, Serial serial, Category category) {
    super(title, serial, category);
    this.calculation = calculation;
  }

  /**
   * A fresh field per call means two contexts never share one field object.
   */
  @Override
  public AbstractField createField(ComputationContext context) {
    return new PathChoiceField(context);
  }
}
