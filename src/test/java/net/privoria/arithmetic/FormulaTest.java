/*
 * Builds number formulas by hand, evaluates them and checks the number each one gives. Each
 * formula is a tree of nodes whose terms hold literal values. The nodes are made in the context of
 * one Sum, set as its content and evaluated with a test session. A term left without content
 * stands for a missing value, and a null result means the formula gave no number.
 */
package net.privoria.arithmetic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.privoria.a.restore.Model;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.LiteralField;
import net.privoria.conditional.Term;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.statistics.aggregate.Sum;

/**
 * Formulas on numbers as a field computes them: operators with their precedence, list functions,
 * percentages, and missing values (an empty term).
 */
class FormulaTest
{
	private final TestTerminal session = new TestTerminal();
	/**
	 * One Sum, built on a Model with no source, holds each formula in turn, and every node here
	 * takes its context.
	 */
	private final Sum result = new Sum(new Model(null));

	private Double evaluate(AbstractField formula)
	{
		// Replacing the content before each evaluation makes every call read only the formula just
		// built.
		this.result.setContent(formula);
		this.result.evaluate(this.session, EvaluationContext.obtain());
		return this.result.getValue();
	}

	/** A null value leaves the term empty. */
	private static void set(Term term, Double value)
	{
		// Skipping null leaves the term as it was added, without content, which is how these tests
		// write a missing value.
		if(value != null)
		{
			LiteralField literal = new LiteralField(term.getContext());
			literal.setValue(value);
			term.setContent(literal);
		}
	}

	/** x op y op z ..., the operators as the chain's add methods name them: + - * /. */
	private Double chain(Double first, Object... operatorsAndValues)
	{
		OperationChain chain = new OperationChain(this.result.getContext());
		set(chain.addEmptyTerm(), first);
		// Arguments come as operator and value pairs, so i steps by two; for ("+", 3.0, "*", 4.0)
		// the loop runs at i = 0 and i = 2.
		for(int i = 0; i < operatorsAndValues.length; i += 2)
		{
			Double value = (Double) operatorsAndValues[i + 1];
			switch((String) operatorsAndValues[i])
			{
			case "+": set(chain.addAddition(), value); break;
			case "-": set(chain.addSubtraction(), value); break;
			case "*": set(chain.addMultiplication(), value); break;
			// Any string other than the three above adds a division, not only "/".
			default: set(chain.addDivision(), value); break;
			}
		}
		return evaluate(chain);
	}

	private Double list(net.privoria.gauge.Operation operator, Double... values)
	{
		Operation operation = new Operation(this.result.getContext(), operator);
		for(Double value : values)
		{
			set(operation.addTerm(), value);
		}
		return evaluate(operation);
	}

	@Test
	void operatorsTakeTheirPrecedenceThenGoFromTheLeft()
	{
		// 2 + 3 * 4 multiplies first, giving 2 + 12 = 14; 8 - 3 - 2 goes from the left, giving 3
		// rather than 7; 12 / 4 * 3 gives 3 * 3 = 9.
		assertEquals(14.0, chain(2.0, "+", 3.0, "*", 4.0));
		assertEquals(3.0, chain(8.0, "-", 3.0, "-", 2.0));
		assertEquals(9.0, chain(12.0, "/", 4.0, "*", 3.0));
	}

	@Test
	void aMissingValueCountsAsNothingToAddButLeavesNoProductAndDivisionByZeroNoQuotient()
	{
		// An empty first term adds and subtracts as zero, so 0 + 4 and 0 - 5. In a product it
		// leaves no value, and dividing by zero gives none.
		assertEquals(4.0, chain(null, "+", 4.0));
		assertEquals(-5.0, chain(null, "-", 5.0));
		assertNull(chain(null, "*", 3.0));
		assertNull(chain(1.0, "/", 0.0));
	}

	@Test
	void listFunctionsSkipMissingValues()
	{
		// The average of 2, 4 and 9 is 15 / 3 = 5, leaving the empty term out. The median of 1, 2,
		// 3 is 2, and of 1, 2, 3, 4 it is the mean of the middle two, 2.5. A lone empty term has
		// no average, and an empty factor leaves no product.
		assertEquals(5.0, list(net.privoria.gauge.Operation.AVERAGE, 2.0, null, 4.0, 9.0));
		assertEquals(2.0, list(net.privoria.gauge.Operation.MEDIAN, 3.0, 1.0, 2.0));
		assertEquals(2.5, list(net.privoria.gauge.Operation.MEDIAN, 4.0, 1.0, null, 3.0, 2.0));
		assertEquals(1.0, list(net.privoria.gauge.Operation.MINIMUM, 3.0, 1.0, 2.0));
		assertEquals(15.0, list(net.privoria.gauge.Operation.TOTAL, 10.0, null, 5.0));
		assertNull(list(net.privoria.gauge.Operation.AVERAGE, (Double) null));
		assertNull(list(net.privoria.gauge.Operation.MULTIPLICATION, 2.0, null, 3.0));
	}

	@Test
	void aDecreaseTakesItsPercentageOff()
	{
		// Twenty-five percent of 200 is 50, so the decrease gives 150.
		Decrease decrease = new Decrease(this.result.getContext());
		set(decrease.getValue(), 200.0);
		set(decrease.getPercentage(), 25.0);
		assertEquals(150.0, evaluate(decrease));
	}

	@Test
	void afterClearingTwoLeadingEmptyTermsANewTermTakesItsOwnOperator()
	{
		// The chain starts with two empty terms before times 3. After the clear, the addition must
		// act as plus, so 3 + 4 = 7.
		OperationChain chain = new OperationChain(this.result.getContext());
		chain.addEmptyTerm();
		chain.addAddition();
		set(chain.addMultiplication(), 3.0);
		new ClearTermsAction(chain, null).executeInternal(this.session);
		set(chain.addAddition(), 4.0);
		assertEquals(7.0, evaluate(chain));
	}

	@Test
	void noLogarithmOfZeroNorSquareRootOfANegativeNumber()
	{
		// A logarithm of zero and a square root of minus four both give no value rather than a
		// number.
		LogarithmOperator logarithm = new LogarithmOperator(this.result.getContext());
		set(logarithm.getOperand(), 0.0);
		assertNull(evaluate(logarithm));
		SquareRootNode root = new SquareRootNode(this.result.getContext());
		set(root.getOperand(), -4.0);
		assertNull(evaluate(root));
	}

	@Test
	void anExcludedDateOnTheEndDayTakesNoDayOff()
	{
		// From the Monday at noon to the Thursday at noon is three days. The excluded date falls
		// on the Thursday, the end day, so it takes none off.
		DaysBetweenDates days = new DaysBetweenDates(this.result.getContext());
		days.excludedDates.add(new java.util.GregorianCalendar(2024, 0, 4).getTime());
		PreciseDate monday = new PreciseDate(new java.util.GregorianCalendar(2024, 0, 1, 12, 0).getTime(), DatePrecision.DAY);
		PreciseDate thursday = new PreciseDate(new java.util.GregorianCalendar(2024, 0, 4, 12, 0).getTime(), DatePrecision.DAY);
		assertEquals(3, days.getDuration(this.session, monday, thursday));
	}
}
