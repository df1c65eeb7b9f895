package net.privoria.attribute.kind.bool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ComparisonOperatorTest
{
	/**
	 * Each operator reads the sign of a comparison, the left value less than, equal to or greater
	 * than the right one.
	 */
	@Test
	void eachOperatorHoldsForTheSignsOfItsRelation()
	{
		assertEquals("[false, true, false]", holds(ComparisonOperator.EQUAL));
		assertEquals("[true, false, true]", holds(ComparisonOperator.DIFFERENT));
		assertEquals("[false, false, true]", holds(ComparisonOperator.GREATER));
		assertEquals("[false, true, true]", holds(ComparisonOperator.GREATER_OR_EQUAL));
		assertEquals("[true, false, false]", holds(ComparisonOperator.LESS));
		assertEquals("[true, true, false]", holds(ComparisonOperator.LESS_OR_EQUAL));
	}

	private static String holds(ComparisonOperator operator)
	{
		return "[" + operator.isSatisfiedBy(-3) + ", " + operator.isSatisfiedBy(0) + ", " + operator.isSatisfiedBy(2) + "]";
	}
}
