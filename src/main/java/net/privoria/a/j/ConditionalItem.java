/*
 * Operator entry for the "if t then x else y" form; each createField call returns a new
 * ConditionalNode bound to the computation context it is given.
 */
package net.privoria.a.j;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.ConditionalNode;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class ConditionalItem extends AbstractOperator {

  final Calculation calculation;

  ConditionalItem(Calculation calculation, ITranslation title, Serial serial, Category category, ITranslation... titles) {
    super(title, serial, category, titles);
    this.calculation = calculation;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    return new ConditionalNode(context);
  }
}
