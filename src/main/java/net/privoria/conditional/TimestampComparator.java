/*
 * Orders Items by ascending timestamp taken from the editor for the stored session, for use with
 * raw Comparator APIs.
 */
package net.privoria.conditional;

import java.util.Comparator;

import net.privoria.chart.Item;
import net.privoria.genuine.ISession;

class TimestampComparator implements Comparator {

	final PreviousPathEditor owner;

	final ISession session;
	
	TimestampComparator(PreviousPathEditor owner, ISession session){
		this.owner = owner;
		this.session = session;
	}
	
	public int compareNodes(Item n1, Item n2) {
		long t1 = this.owner.getTimestamp(this.session, n1);
		long t2 = this.owner.getTimestamp(this.session, n2);
		// Explicit comparisons avoid casting a long difference to int. For example, t1 = 5 and t2
		// = 9 give -1, and equal times give 0.
		if(t1 < t2) return -1;
		if(t1 > t2) return 1;
		return 0;
	}

	public int compare(Object o1, Object o2) {
		// Non-Item arguments throw ClassCastException.
		return compareNodes((Item) o1, (Item) o2);
	}
	
}
