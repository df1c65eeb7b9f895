package net.privoria.choice;

import net.privoria.ranking.Column;
import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

/**
 * Reverses the column order of the owning ReverseColumnSorter by negating its result. Both values
 * must be ItemList instances.
 */
@SuppressWarnings("java:S110")
class DescendingComparator implements ValueComparator {

  private final ReverseColumnSorter owner;
  private final Column column;

  DescendingComparator(ReverseColumnSorter owner, Column column) {
    this.owner = owner;
    this.column = column;
  }

  public int compare(ISession session, ItemList value1, ItemList value2) {
    return -owner.compareByColumn(session, column, value1, value2);
  }

  @Override
  public int compareRawValues(ISession session, Object value1, Object value2) {
    return compare(session, (ItemList)value1, (ItemList)value2);
  }
}
