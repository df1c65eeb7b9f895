/*
 * Context an operator field is created in: its calculation, query model, view kind, function and
 * access flags.
 */
package net.privoria.a.j;

import net.privoria.a.restore.Model;

public interface ComputationContext {

  ValueKind getView();

  Calculation getCalculation();

  ComputationMarker getFunction();

  boolean isEnabled();

  boolean isReadOnly();

  Model getQuery();

}
