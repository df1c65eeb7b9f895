/*
 * Operator entry whose field edits a previous path: each call to createField returns a new
 * PreviousPathEditor bound to the given context.
 */
package net.privoria.a.j;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.PreviousPathEditor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class PreviousPathItem extends AbstractOperator {

  final Calculation calculation;

  PreviousPathItem(Calculation calculation, ITranslation title, Serial serial, Category category) {
    super(title, serial, category);
    this.calculation = calculation;
  }

  /**
   * A fresh editor per call means two contexts never share one field object.
   */
  @Override
  public AbstractField createField(ComputationContext context) {
    return new PreviousPathEditor(context);
  }
}
