/*
 * Operator whose createField builds a TwoDatesEntity for the given context. The translation, image
 * serial and category go to AbstractOperator, and the owning DurationType is kept with it.
 */
package net.privoria.duration.criteria;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.duration.criteria.entity.TwoDatesEntity;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class TwoDatesEntityFactory extends AbstractOperator {

  final DurationType owner;
  
  TwoDatesEntityFactory(final DurationType owner, ITranslation operator, Serial imageSerial, Category category) {
    super(operator, imageSerial, category);
    
    this.owner = owner;
  }

  @Override
  public AbstractField createField(ComputationContext parentContext) {
    // Each call returns a fresh field tied to parentContext.
    return new TwoDatesEntity(parentContext);
  }

}
