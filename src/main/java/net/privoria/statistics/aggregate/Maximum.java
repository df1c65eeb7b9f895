/*
 * Keeps the largest number seen; the hasValues() check lets the first number seed value, so
 * whatever value held before is never compared.
 */
package net.privoria.statistics.aggregate;

import net.privoria.gauge.DoubleValue;
import net.privoria.a.restore.ModuleContext;

public class Maximum extends DoubleValue {

  public Maximum(
      ModuleContext c
  ) {
    super(c);
  }

  @Override
  protected void accumulate(double number) {
    if(!hasValues()) {
      value = number;
    } else {
      if(number > value) {
        value = number;
      }
    }
  }

}
