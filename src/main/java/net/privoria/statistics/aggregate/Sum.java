/*
 * Totals every number into value; unlike the other aggregates here, it passes two boolean flags to
 * the DoubleValue constructor.
 */
package net.privoria.statistics.aggregate;

import net.privoria.gauge.DoubleValue;
import net.privoria.a.restore.ModuleContext;

public class Sum extends DoubleValue {

  public Sum(
      ModuleContext c
  ) {
    super(c, false, true);
  }

  @Override
  protected void accumulate(double number) {
    value += number;
  }

}
