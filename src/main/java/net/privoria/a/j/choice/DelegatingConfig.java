/*
 * Supplies a computation context that takes its view, calculation and query from the owning link
 * field. The other answers are fixed: it is never read-only, never enabled, and has no computation
 * marker.
 */
package net.privoria.a.j.choice;

import net.privoria.a.j.Calculation;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.Model;

class DelegatingConfig implements ComputationContext {

  final LinkField owner;

  DelegatingConfig(LinkField owner) {
    this.owner = owner;
  }

  @Override
  public ValueKind getView() {
    return this.owner.getView();
  }

  @Override
  public Calculation getCalculation() {
    return this.owner.getCalculation();
  }

  @Override
  public boolean isReadOnly() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public Model getQuery() {
    return this.owner.getQuery();
  }

  @Override
  public ComputationMarker getFunction() {
    // Callers always get null here, so any use of the marker must check for null first.
    return null;
  }

}
