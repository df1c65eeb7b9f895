package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.Random2;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator bound to a NumberType owner, accepting extra translations; its createField yields
 * Random2 fields.
 */
class RandomViewFactory extends AbstractOperator {

  final NumberType owner;

  RandomViewFactory(NumberType owner, ITranslation serialTranslation, Serial serial, Category nodeViewCategory, ITranslation... additionalTranslations) {
    super(serialTranslation, serial, nodeViewCategory, additionalTranslations);

    this.owner = owner;
  }

  /**
   * Every call builds a new Random2 from the given context.
   */
  @Override
  public AbstractField createField(ComputationContext c) {
    return new Random2(c);
  }

}
