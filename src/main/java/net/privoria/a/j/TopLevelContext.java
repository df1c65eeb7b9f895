/*
 * Computation context with no enclosing function or view: always enabled, never read-only, and
 * using the calculation's own model as its query. Calculation uses it to create fields for help
 * topics.
 */
package net.privoria.a.j;

import net.privoria.a.restore.Model;

class TopLevelContext implements ComputationContext {

  final Calculation calculation;

  TopLevelContext(Calculation calculation) {
    this.calculation = calculation;
  }

  @Override
  public ValueKind getView() {
    return null;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isReadOnly() {
    return false;
  }

  @Override
  public Calculation getCalculation() {
    return calculation;
  }

  @Override
  public ComputationMarker getFunction() {
    return null;
  }

  @Override
  public Model getQuery() {
    return calculation.context;
  }

}
