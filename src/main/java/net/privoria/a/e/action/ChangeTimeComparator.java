/*
 * Raw comparator over ChangeEntry objects that orders changes by stamp date, newest first.
 */
package net.privoria.a.e.action;

import java.util.Comparator;

class ChangeTimeComparator implements Comparator {

	final ChangesSelectionAction owner;

	ChangeTimeComparator(ChangesSelectionAction owner) {
		this.owner = owner;
	}

	public int compareTimes(ChangeEntry x, ChangeEntry y) {
		long timeX = x.getEntry().getDate().getTime();
		long timeY = y.getEntry().getDate().getTime();
		// The order is reversed: a later time returns -1, so comparing 10:05 with 10:02 puts the
		// 10:05 entry first.
		if (timeX > timeY)
			return -1;
		if (timeX < timeY)
			return 1;
		return 0;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareTimes((ChangeEntry)o1, (ChangeEntry)o2);
	}
	
}
