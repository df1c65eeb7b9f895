/*
 * An operation chain whose term settings use the storage's duration module, except after a
 * division or multiplication, where they use the number module. The field keeps the factory that
 * created it.
 */
package net.privoria.duration.criteria;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.arithmetic.OperationChain;
import net.privoria.conditional.ContextOptions;
import net.privoria.gauge.Operation;

class DurationAggregateField extends OperationChain {

  final DurationAggregateFactory factory;
  
  DurationAggregateField(final DurationAggregateFactory factory, ComputationContext parentContext) {
    super(parentContext);
    
    this.factory = factory;
  }

  @Override
  protected ComputationContext createTermSettings(Operation operation) {
    // Duration is the default, and a null operation keeps it. The null check is needed because a
    // switch on a null enum would throw.
    AbstractNumericField outputNumberField = getStorage().getDurationModule();
    if(operation != null){
      switch(operation){
      case DIVISION:
      case MULTIPLICATION: outputNumberField = getStorage().getNumberModule();
      break;
      default:
        break;
      }
    }
    // Each term gets primitive options around whichever numeric module was chosen.
    return new ContextOptions(ValueKind.PRIMITIVE, outputNumberField, false, true);
  }

}
