package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.YearDate;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator bound to a NumberType owner; its createField yields YearDate fields.
 */
class YearDateViewFactory extends AbstractOperator {

  final NumberType owner;

  YearDateViewFactory(NumberType owner, ITranslation serialTranslation, Serial serial, Category nodeViewCategory) {
    super(serialTranslation, serial, nodeViewCategory);

    this.owner = owner;
  }

  /**
   * Every call builds a new YearDate from the given context; nothing is cached.
   */
  @Override
  public AbstractField createField(ComputationContext c) {
    return new YearDate(c);
  }

}
