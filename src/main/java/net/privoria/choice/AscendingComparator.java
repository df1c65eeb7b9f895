/*
 * Column comparator that passes both values to the owning ColumnSorter's compareByColumn and
 * returns its result unchanged.
 */
package net.privoria.choice;

import net.privoria.ranking.Column;
import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

@SuppressWarnings("java:S110")
class AscendingComparator implements ValueComparator {

  private final ColumnSorter owner;
  private final Column column;

  AscendingComparator(ColumnSorter owner, Column column) {
    this.owner = owner;
    this.column = column;
  }

  public int compare(ISession session, ItemList value1, ItemList value2) {
    return owner.compareByColumn(session, column, value1, value2);
  }

  @Override
  public int compareRawValues(ISession session, Object value1, Object value2) {
    // Raw values must be ItemList instances, and anything else fails the cast with a
    // ClassCastException.
    return compare(session, (ItemList)value1, (ItemList)value2);
  }
}
