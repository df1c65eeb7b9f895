/*
 * Running mean: accumulate adds each number into value, and getValue divides that total by
 * getCount(), giving null while hasValues() reports nothing.
 */
package net.privoria.statistics.aggregate;

import net.privoria.gauge.DoubleValue;
import net.privoria.a.restore.ModuleContext;

public class Average extends DoubleValue {

  public Average(
      ModuleContext c
  ) {
    super(c);
  }

  @Override
  protected void accumulate(double number) {
    value += number;
  }

  /**
   * For inputs 2, 4 and 9, value holds 15 and a count of 3 gives 5.0.
   */
  @Override
  public Double getValue() {
    if(!hasValues()) {
      return null;
    } else {
      return value / getCount();
    }
  }

  @Override
  public Object compute() {
    return getValue();
  }

}
