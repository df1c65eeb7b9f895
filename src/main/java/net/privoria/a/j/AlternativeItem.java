/*
 * Operator entry for the "x else y" fallback form; each createField call returns a new TryTerm
 * bound to the computation context it is given.
 */
package net.privoria.a.j;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.TryTerm;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class AlternativeItem extends AbstractOperator {

  final Calculation calculation;

  AlternativeItem(Calculation calculation, ITranslation title, Serial serial, Category category, ITranslation... titles) {
    super(title, serial, category, titles);
    this.calculation = calculation;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    return new TryTerm(context);
  }
}
