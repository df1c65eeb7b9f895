/*
 * Median aggregate: every number goes into a list that clearState empties, and getValue sorts that
 * list, returning null while hasValues() reports none.
 */
package net.privoria.statistics.aggregate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.gauge.DoubleValue;
import net.privoria.a.restore.ModuleContext;

public class Median extends DoubleValue {

  private final List values = new ArrayList();

  public Median(
      ModuleContext c
  ) {
    super(c);
  }

  @Override
  protected void clearState() {
    values.clear();
  }

  @Override
  protected void accumulate(double number) {
    values.add(number);
  }

  @Override
  public Double getValue() {
    if(!hasValues()) {
      return null;
    } 

    Collections.sort(values);
    long count = getCount();
    // odd count: the middle element; even count: the mean of the two middle elements
    if(count % 2 == 1) {
      return (Double)values.get((int)((count + 1) / 2 - 1));
    } else {
      return (
          (Double)values.get((int)(count / 2 - 1))
          +
          (Double)values.get((int)(count / 2))
      ) / 2;
    }
  }

  @Override
  public Object compute() {
    return getValue();
  }

}
