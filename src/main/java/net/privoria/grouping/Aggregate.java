/*
 * Accumulates, for each integer slot, the count, sum, minimum, maximum and sum of squares of the
 * double values added to it, so that an AggregateType can later derive a statistic from those five
 * figures. The number of slots is fixed at construction. add updates one slot, and merge folds in
 * another Aggregate slot by slot. evaluate hands a slot's figures to the AggregateType, or returns
 * NaN for a slot that never received a value.
 */
package net.privoria.grouping;

public final class Aggregate {

	private long[] counts;
	private double[] sums;
	private double[] mins;
	private double[] maxs;
	private double[] sumSquares;
	
	public Aggregate(final int length) {

		this.counts = new long[length];
		this.sums = new double[length];
		this.mins = new double[length];
		this.maxs = new double[length];
		this.sumSquares = new double[length];
		
		for(int i = 0; i < length; i++) {
			this.counts[i] = 0;
			this.sums[i] = 0;
			// The extremes start at the opposite ends of the double range so the first added value
			// replaces both; a slot that was never filled keeps MAX_VALUE as its minimum and
			// -MAX_VALUE as its maximum.
			this.mins[i] = Double.MAX_VALUE;
			this.maxs[i] = -Double.MAX_VALUE;
			this.sumSquares[i] = 0;
		}
	}
	
	public int size() {
		
		return this.counts.length;
	}
	
	public void add(final int occurence, final double value) {
		
		this.counts[occurence]++;
		this.sums[occurence] += value;
		if(value < this.mins[occurence]) {
			this.mins[occurence] = value;
		}
		if(value > this.maxs[occurence]) {
			this.maxs[occurence] = value;
		}
		this.sumSquares[occurence] += value * value;
	}
	
	public long getCount(final int occurence) {
		
		// Only indices at or past the end are answered with 0; the other getters index the arrays
		// directly.
		if(occurence >= this.counts.length) {
			return 0;
		}
		return this.counts[occurence];
	}
	
	public double getSum(final int occurence) {
		
		return this.sums[occurence];
	}
	
	public double getMin(final int occurence) {
		
		return this.mins[occurence];
	}
	
	public double getMax(final int occurence) {
		
		return this.maxs[occurence];
	}

	public double getSumSquares(final int occurence) {
		
		return this.sumSquares[occurence];
	}
	
	public double evaluate(final int occurence, final AggregateType aggregateType) {
		
		final long count = this.getCount(occurence);
		
		// Guarding on the count keeps an empty slot's sentinel min and max and its zero sum away
		// from the AggregateType.
		if(count == 0) {
			return Double.NaN;
		}
		
		return aggregateType.evaluate(this.getSum(occurence), count, this.getMin(occurence), this.getMax(occurence), this.getSumSquares(occurence));
	}

	public boolean hasAnyValue() {

		for(int occurence = 0; occurence < this.size(); occurence++) {

			if(this.hasValue(occurence)) {

				return true;
			}
		}

		return false;
	}

	public boolean hasValue(final int occurence) {
		
		final long count = this.getCount(occurence);
		
		if(count == 0) {
			return false;
		}

		return true;
	}
	
	public void merge(final Aggregate other) {
		
		for(int i = 0; i < this.counts.length; i++) {
			this.counts[i] += other.getCount(i);
			this.sums[i] += other.getSum(i);
			// An empty slot in other holds MAX_VALUE and -MAX_VALUE, so Math.min and Math.max
			// leave this slot's extremes unchanged for it.
			this.mins[i] = Math.min(this.mins[i], other.getMin(i));
			this.maxs[i] = Math.max(this.maxs[i], other.getMax(i));
			this.sumSquares[i] += other.getSumSquares(i);
		}
	}
}
