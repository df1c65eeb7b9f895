/*
 * Formula holder whose initialize resets its owner's edition access to WRITE and computation
 * timing to ALWAYS, the same values the owner starts with.
 */
package net.privoria.a.j;

import net.privoria.conditional.ValueHolder;
import net.privoria.option.Access;
import net.privoria.option.CalculationTiming;

class ResetValue extends ValueHolder {

  final AbstractComputation owner;

  ResetValue(AbstractComputation owner, ComputationContext context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public void initialize() {

    owner.editionPolicy.setValue(Access.WRITE);
    owner.computationPolicy.setValue(CalculationTiming.ALWAYS);

  }
}
