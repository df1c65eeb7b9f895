/*
 * Operator that builds an arithmetic field for durations: every createField call returns a new
 * arithmetic Operation in the parent context, applying the operation given at construction. The
 * remaining arguments pass unchanged to the AbstractOperator base.
 */
package net.privoria.duration.criteria;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.gauge.Operation;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class DurationOperationFactory extends AbstractOperator {

  final DurationType owner;
  final Operation operation;
  
  DurationOperationFactory(final DurationType owner, ITranslation label, Serial imageSerial, boolean augmentable, Category category, boolean instanceOfNumericField, ITranslation[] dependencies, Operation operation) {
    super(label, imageSerial, augmentable, category, instanceOfNumericField, dependencies);
    
    this.owner = owner;
    this.operation = operation;
  }

  @Override
  public AbstractField createField(ComputationContext parentContext) {
    // The full name is needed because the imported Operation is the gauge one, the type of the
    // operation field.
    return new net.privoria.arithmetic.Operation(parentContext, operation);
  }

}
