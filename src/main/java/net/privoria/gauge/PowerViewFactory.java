package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.Power;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Supplies the power operator for a NumberType, forwarding its serial translation, serial,
 * category and any additional translations to AbstractOperator, and presets each created field to
 * squaring.
 */
class PowerViewFactory extends AbstractOperator {

  final NumberType owner;

  PowerViewFactory(NumberType owner, ITranslation serialTranslation, Serial serial, Category nodeViewCategory, ITranslation... additionalTranslations) {
    super(serialTranslation, serial, nodeViewCategory, additionalTranslations);

    this.owner = owner;
  }

  /**
   * Builds a new Power from the given context and sets its exponent to 2.0 before returning it, so
   * every field from this operator starts as a square.
   */
  @Override
  public AbstractField createField(ComputationContext c) {
    Power result = new Power(c);
    result.setExponent(2.0);
    return result;
  }

}
