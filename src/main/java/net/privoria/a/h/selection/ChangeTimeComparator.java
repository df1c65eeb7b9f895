/*
 * Orders history entries newest first by the milliseconds of each change's date.
 */
package net.privoria.a.h.selection;

import java.util.Comparator;

class ChangeTimeComparator implements Comparator
{

	final HistoryAction owner;
	
	ChangeTimeComparator(HistoryAction owner)
	{
		this.owner = owner;
	}
	
	public int compareTime(HistoryEntry entry1, HistoryEntry entry2)
	{
		long time1 = entry1.getChange().getDate().getTime();
		long time2 = entry2.getChange().getDate().getTime();

		// A larger time sorts first: 2000 against 1000 returns -1, and equal times return 0.
		if(time1 > time2)
		{
			return -1;
		}

		if(time1 < time2)
		{
			return 1;
		}
		
		return 0;
	}
	
	@Override
	public int compare(Object object1, Object object2)
	{
		return this.compareTime((HistoryEntry)object1, (HistoryEntry)object2);
	}

}
