/*
 * Subtracts every later number from the first: for 10, 3 and 2, value becomes 10, then 7, then 5.
 */
package net.privoria.statistics.aggregate;

import net.privoria.gauge.DoubleValue;
import net.privoria.a.restore.ModuleContext;

public class Difference extends DoubleValue {

  public Difference(
      ModuleContext c
  ) {
    super(c);
  }

  @Override
  protected void accumulate(double number) {
    // The first number seeds value instead of being subtracted from what value held before.
    if(!hasValues()) {
      value = number;
    } else {
      value -= number;
    }
  }

}
