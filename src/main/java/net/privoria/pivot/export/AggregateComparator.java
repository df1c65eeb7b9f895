/*
 * Orders group keys by a measure: each key's Aggregate is looked up, Statistics turns it into a
 * value of the chosen measure, and the ranking's comparator orders those values.
 */
package net.privoria.pivot.export;

import java.util.Comparator;
import java.util.Map;

import net.privoria.grouping.Aggregate;
import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Statistics;
import net.privoria.ranking.ValueComparator;

class AggregateComparator implements Comparator {

	final ValueComparator ranking;
	final Map statisticsByKey;
	final Statistics statistics;
	final AggregateType measure;
	final ChartAction parent;
	
	AggregateComparator(final ChartAction parent, final ValueComparator ranking, final Map statisticsByKey, final Statistics statistics, final AggregateType measure) {
		this.parent = parent;
		this.ranking = ranking;
		this.statisticsByKey = statisticsByKey;
		this.statistics = statistics;
		this.measure = measure;
	}

	public int compareValues(final Double key1, final Double key2) {
		return ranking.compareRawValues(null, measureOf(key1), measureOf(key2));
	}
	
	protected Double measureOf(final Double key) {
		// A key missing from the map yields a null aggregate, which is passed on to computeMeasure
		// as is.
		final Aggregate aggregate = (Aggregate)statisticsByKey.get(key);
		return statistics.computeMeasure(aggregate, measure);
	}

	/**
	 * Both arguments must be Doubles; anything else fails the cast with a ClassCastException.
	 */
	public int compare(final Object arg1, final Object arg2) {
		return compareValues((Double)arg1, (Double)arg2);
	}

}
