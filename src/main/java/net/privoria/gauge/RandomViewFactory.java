package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.RandomNumber;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator bound to a NumberType owner, accepting extra translations; its createField yields
 * RandomNumber fields.
 */
class RandomViewFactory extends AbstractOperator {

  final NumberType owner;

  RandomViewFactory(NumberType owner, ITranslation serialTranslation, Serial serial, Category nodeViewCategory, ITranslation... additionalTranslations) {
    super(serialTranslation, serial, nodeViewCategory, additionalTranslations);

    this.owner = owner;
  }

  /**
   * Every call builds a new RandomNumber from the given context.
   */
  @Override
  public AbstractField createField(ComputationContext c) {
    return new RandomNumber(c);
  }

}
