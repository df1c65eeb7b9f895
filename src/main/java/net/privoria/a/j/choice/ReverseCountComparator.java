/*
 * Counts comparison with the arguments swapped, which reverses the order ForIterable.compareCount
 * gives for the same pair. Both values must be Iterable, otherwise the cast throws.
 */
package net.privoria.a.j.choice;

import net.privoria.ranking.ValueComparator;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;

class ReverseCountComparator implements ValueComparator {

  final SortMode owner;

  ReverseCountComparator(SortMode owner) {
    this.owner = owner;
  }

  @Override
  public int compareRawValues(ISession session, Object itemA, Object itemB) {
    return compareReversedCounts(session, (Iterable) itemA, (Iterable) itemB);
  }

  public int compareReversedCounts(ISession session, Iterable keyA, Iterable keyB) {
    return ForIterable.compareCount(keyB, keyA);
  }

}
