/*
 * Orders LoadableStamp objects newest first, so a sort puts the latest date at index 0; equal
 * times compare as 0, and Collections.sort, being stable, keeps their order.
 */
package net.privoria.sync;

import java.util.Comparator;

import net.privoria.a.restore.LoadableStamp;

class TimeDescendingComparator implements Comparator
  {

    final SessionMerger merger;

    TimeDescendingComparator(SessionMerger merger)
      {
        this.merger = merger;
      }

    /**
     * Explicit branches avoid casting a long difference to int. Stamps at 2000 and 1000 ms give
     * -1, so the 2000 stamp sorts first.
     */
    public int compareTimes(LoadableStamp stamp1, LoadableStamp stamp2)
      {
        long time1 = stamp1.getDate().getTime();
        long time2 = stamp2.getDate().getTime();
        if (time1 > time2)
          {
            return -1;
          }
        else if (time1 < time2)
          {
            return 1;
          }
        else
          {
            return 0;
          }
      }

    @Override
    public int compare(Object obj1, Object obj2)
      {
        LoadableStamp stamp1 = (LoadableStamp)obj1;
        LoadableStamp stamp2 = (LoadableStamp)obj2;
        return this.compareTimes(stamp1, stamp2);
      }

  }
