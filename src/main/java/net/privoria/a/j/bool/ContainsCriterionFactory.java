/*
 * Operator tied to a parent BooleanType that creates a fresh ContainsCriterion bound to whichever
 * computation context it is given; title, serial and category go to the base operator.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator that builds a ContainsCriterion.
 */
class ContainsCriterionFactory extends AbstractOperator {

  /**
   * Back-reference to the owning type; createField does not use it.
   */
  final BooleanType parent;

  ContainsCriterionFactory(BooleanType parent, ITranslation title, Serial serial, Category category) {
    super(title, serial, category);
    this.parent = parent;
  }

  /**
   * A new criterion is created for each context.
   */
  @Override
  public AbstractField createField(ComputationContext context) {
    return new net.privoria.attribute.kind.variant.ContainsCriterion(context);
  }

}
