/*
 * Orders aggregate types by their enum declaration order, which is how Statistics keeps its
 * measure list sorted; for example, ordinals 0 and 2 compare as -2.
 */
package net.privoria.grouping;

import java.util.Comparator;

class MeasureComparator implements Comparator {

	final Statistics statistics;

	MeasureComparator(Statistics statistics) {
		this.statistics = statistics;
	}

	public int compareMeasures(final AggregateType measure1, final AggregateType measure2) {
		return measure1.ordinal() - measure2.ordinal();
	}

	public int compare(final Object arg1, final Object arg2) {
		return compareMeasures((AggregateType)arg1, (AggregateType)arg2);
	}

}
