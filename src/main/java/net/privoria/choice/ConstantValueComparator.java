/*
 * Comparator that orders ChoiceItems by their constant values.
 */
package net.privoria.choice;

import java.util.Comparator;

@SuppressWarnings("java:S110")
class ConstantValueComparator implements Comparator<ChoiceItem> {

  private final ChoiceFormField ordering;

  ConstantValueComparator(ChoiceFormField ordering) {
    this.ordering = ordering;
  }

  // Descending by constant value, items without a value last
  public int compareDoubles(ChoiceItem item1, ChoiceItem item2) {
    if(item1.getConstantValue() == null) {
      if(item2.getConstantValue() == null) {
        return 0;
      }
      return 1;
    }
    if(item2.getConstantValue() == null) {
      return -1;
    }

    // The sign comes from item2 minus item1: with 5.0 and 2.0 the difference is -3.0, so the
    // method returns -1 and the 5.0 item sorts first. A NaN difference falls through to 0.
    final double difference = item2.getConstantValue() - item1.getConstantValue();

    if(difference < 0.0) {
      return -1;
    }
    if(difference > 0.0) {
      return 1;
    }
    return 0;
  }

  @Override
  public int compare(ChoiceItem item1, ChoiceItem item2) {
    return compareDoubles(item1, item2);
  }
}
