/*
 * Divides the first number by each later one in turn: 100, 5 and 2 give 20, then 10; a zero
 * divisor yields infinity or NaN under double arithmetic.
 */
package net.privoria.statistics.aggregate;

import net.privoria.gauge.DoubleValue;
import net.privoria.a.restore.ModuleContext;

public class Quotient extends DoubleValue {

  public Quotient(
      ModuleContext c
  ) {
    super(c);
  }

  @Override
  protected void accumulate(double number) {
    if(!hasValues()) {
      value = number;
    } else {
     value /= number;
    }
  }

}
