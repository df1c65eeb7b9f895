/*
 * Multiplies the numbers together, with the first one seeding value: 2, 3 and 4 give 2, 6, then
 * 24.
 */
package net.privoria.statistics.aggregate;

import net.privoria.gauge.DoubleValue;
import net.privoria.a.restore.ModuleContext;

public class Product extends DoubleValue {

  public Product(
      ModuleContext c
  ) {
    super(c);
  }

  @Override
  protected void accumulate(double number) {
    if(!hasValues()) {
      value = number;
    } else {
     value *= number;
    }
  }

}
