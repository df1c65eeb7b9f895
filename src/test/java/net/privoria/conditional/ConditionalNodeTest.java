package net.privoria.conditional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.a.restore.Model;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.statistics.aggregate.Sum;

/**
 * A number calculated as "if t then x else y".
 */
class ConditionalNodeTest
{
	private final TestTerminal session = new TestTerminal();
	private final Sum result = new Sum(new Model(null));
	private final ConditionalNode condition = new ConditionalNode(this.result.getContext());

	private static void set(Term term, Object value)
	{
		LiteralField literal = new LiteralField(term.getContext());
		literal.setValue(value);
		term.setContent(literal);
	}

	private Double evaluate()
	{
		this.result.evaluate(this.session, EvaluationContext.obtain());
		return this.result.getValue();
	}

	@Test
	void aValidConditionGivesTheValueOfItsBranch()
	{
		this.result.setContent(this.condition);
		set(this.condition.getConditionEditor(), Boolean.TRUE);
		// a condition without any branch is no formula yet
		assertFalse(this.result.isComplete());

		set(this.condition.getTrueBranch(), 1.0);
		set(this.condition.getFalseBranch(), 0.0);
		assertTrue(this.result.isComplete());
		assertEquals(1.0, evaluate());
		set(this.condition.getConditionEditor(), Boolean.FALSE);
		assertEquals(0.0, evaluate());
		// without a value for the condition, not even the else branch is taken
		this.condition.getConditionEditor().setContent(new LiteralField(this.condition.getConditionEditor().getContext()));
		assertNull(evaluate());
	}
}
