/*
 * A comparator for UpcomingFirstOrder that splits dates into those after the owner's today and all
 * the rest. Today is fetched again on every comparison.
 */
package net.privoria.date;

import java.util.Date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;

class TodayRelativeComparator extends DateComparator {

  final UpcomingFirstOrder owner;

  TodayRelativeComparator(UpcomingFirstOrder owner) {
    this.owner = owner;
  }

  // Dates after today sort before the others
  @Override
  public int compare(ISession session, PreciseDate value1, PreciseDate value2) {
    Date today = this.owner.getToday(session);
    // For example, an upcoming date against a past one gives -1, and the reverse gives 1; two
    // dates from the same group defer to the owner's compareDates.
    if(value1.after(today)) {
      if(!value2.after(today))
        return -1;
      return this.owner.compareDates(session, value1, value2);
    }
    if(!value1.after(today)) {
      if(value2.after(today))
        return 1;
      return this.owner.compareDates(session, value1, value2);
    }
    return 0;
  }
}
