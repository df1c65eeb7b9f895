/*
 * Operator whose createField makes a new LongValues field for the computation context it receives;
 * the constructor passes translation, serial and category to AbstractOperator.
 */
package net.privoria.choice;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.f.itemvalue.LongValues;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class LongValuesFactory extends AbstractOperator {

  private final EnumerationNotion owner;

  LongValuesFactory(EnumerationNotion owner, ITranslation translation,
      Serial serial, net.privoria.conditional.Category category) {
    super(translation, serial, category);
    this.owner = owner;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // A new field is built on every call, so no two contexts share one.
    return new LongValues(context);
  }
}
