/*
 * Supplies the identification-code operator for a NumberType, forwarding the serial translation,
 * serial and category to AbstractOperator without any additional translations.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.IdentificationCodeOperator;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class IdentificationCodeViewFactory extends AbstractOperator {

  /**
   * Owning NumberType, assigned once in the constructor.
   */
  final NumberType owner;

  IdentificationCodeViewFactory(NumberType owner, ITranslation serialTranslation, Serial serial, Category nodeViewCategory) {
    super(serialTranslation, serial, nodeViewCategory);

    this.owner = owner;
  }

  /**
   * Every call returns a new IdentificationCodeOperator on the given context.
   */
  @Override
  public AbstractField createField(ComputationContext c) {
    return new IdentificationCodeOperator(c);
  }

}
