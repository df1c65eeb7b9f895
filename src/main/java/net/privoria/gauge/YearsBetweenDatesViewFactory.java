package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.YearsBetweenDates;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator bound to a NumberType owner; its createField yields YearsBetweenDates fields.
 */
class YearsBetweenDatesViewFactory extends AbstractOperator {

  final NumberType owner;

  YearsBetweenDatesViewFactory(NumberType owner, ITranslation serialTranslation, Serial serial, Category nodeViewCategory) {
    super(serialTranslation, serial, nodeViewCategory);

    this.owner = owner;
  }

  /**
   * Every call builds a new YearsBetweenDates from the given context; nothing is cached.
   */
  @Override
  public AbstractField createField(ComputationContext c) {
    return new YearsBetweenDates(c);
  }

}
