/*
 * Node context that keeps its owning computation, so that the owner's timing policy can decide
 * whether the context is sealed.
 */
package net.privoria.a.j;

import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.option.CalculationTiming;

class ComputationNodeContext extends NodeContext {

  final AbstractComputation owner;

  ComputationNodeContext(AbstractComputation owner, Term parent, net.privoria.model.Entity scope, AbstractField field) {

    super(parent, scope, field);

    this.owner = owner;

  }

  // on-demand computations are always sealed
  @Override
  public boolean isSealed() {

    if (owner.getComputationPolicy() == CalculationTiming.ON_DEMAND) {
      return true;
    }

    // The if-empty variant is sealed too; every other policy falls through to the inherited rule.
    if (owner.getComputationPolicy() == CalculationTiming.ON_DEMAND_IF_EMPTY) {
      return true;
    }

    return super.isSealed();
  }

}
