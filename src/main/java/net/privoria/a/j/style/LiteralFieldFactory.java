/*
 * Operator that produces literal fields, registered under the translation, serial and category
 * passed to the superclass.
 */
package net.privoria.a.j.style;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.LiteralField;
import net.privoria.conditional.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class LiteralFieldFactory extends AbstractOperator {
  
  final AbstractNumericField owner;
  
  LiteralFieldFactory(AbstractNumericField owner, ITranslation translation, Serial serial, Category category) {
    super(translation, serial, category);
    this.owner = owner;
  }
  
  @Override
  public AbstractField createField(ComputationContext context) {
    // Each call builds a new LiteralField bound to the given computation context, so no field is
    // shared between callers.
    return new LiteralField(context);
  }
  
}
