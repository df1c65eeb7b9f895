package net.privoria.grouping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The measures of a statistics cell, from the values that records give a series.
 */
class AggregateTest
{
	private static Aggregate of(double... values)
	{
		// slot 1 holds the values; slot 0 stays empty
		Aggregate aggregate = new Aggregate(2);
		for(double value : values)
		{
			aggregate.add(1, value);
		}
		return aggregate;
	}

	@Test
	void measuresOfTheValues()
	{
		Aggregate aggregate = of(2, 4, 4, 4, 5, 5, 7, 9);
		assertEquals(40, aggregate.evaluate(1, AggregateType.TOTAL));
		assertEquals(5, aggregate.evaluate(1, AggregateType.AVERAGE));
		assertEquals(2, aggregate.evaluate(1, AggregateType.MINIMUM));
		assertEquals(9, aggregate.evaluate(1, AggregateType.MAXIMUM));
		assertEquals(8, aggregate.evaluate(1, AggregateType.COUNT));
		assertEquals(2, aggregate.evaluate(1, AggregateType.DEVIATION), 1e-12);
		// half the confidence interval of the mean: quantile × deviation / √count
		assertEquals(1.960 * 2 / Math.sqrt(8), aggregate.evaluate(1, AggregateType.MARGIN_OF_ERROR_95), 1e-12);
		assertEquals(2.576 * 2 / Math.sqrt(8), aggregate.evaluate(1, AggregateType.MARGIN_OF_ERROR_99), 1e-12);
		// equal values have no deviation, whatever the rounding
		assertEquals(0, of(0.1, 0.1, 0.1).evaluate(1, AggregateType.DEVIATION));
	}

	@Test
	void anEmptyCellHasNoMeasureAndMergingCumulates()
	{
		Aggregate aggregate = of(3, -1);
		for(AggregateType type : AggregateType.values())
		{
			assertTrue(Double.isNaN(aggregate.evaluate(0, type)), type.name());
		}
		aggregate.merge(of(10));
		assertEquals(12, aggregate.evaluate(1, AggregateType.TOTAL));
		assertEquals(3, aggregate.evaluate(1, AggregateType.COUNT));
		assertEquals(-1, aggregate.evaluate(1, AggregateType.MINIMUM));
		assertEquals(10, aggregate.evaluate(1, AggregateType.MAXIMUM));
	}
}
