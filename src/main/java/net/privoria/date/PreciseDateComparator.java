/*
 * A comparator that orders two dates only by delegating to the owning ChronologicalOrder's
 * compareDates, so any change there changes this ordering too.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;

class PreciseDateComparator extends DateComparator {

  final ChronologicalOrder owner;

  PreciseDateComparator(ChronologicalOrder owner) {
    this.owner = owner;
  }

  @Override
  public int compare(ISession session, PreciseDate value1, PreciseDate value2) {
    return this.owner.compareDates(session, value1, value2);
  }
}
