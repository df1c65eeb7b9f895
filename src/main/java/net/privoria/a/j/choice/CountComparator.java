/*
 * Compares two values by how many elements each holds, passing them to ForIterable.compareCount in
 * the given order. Both values must be Iterable; otherwise the cast throws ClassCastException.
 */
package net.privoria.a.j.choice;

import net.privoria.ranking.ValueComparator;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;

class CountComparator implements ValueComparator {

  final SortMode owner;

  CountComparator(SortMode owner) {
    this.owner = owner;
  }

  @Override
  public int compareRawValues(ISession session, Object itemA, Object itemB) {
    return compareCounts(session, (Iterable) itemA, (Iterable) itemB);
  }

  public int compareCounts(ISession session, Iterable keyA, Iterable keyB) {
    return ForIterable.compareCount(keyA, keyB);
  }

}
