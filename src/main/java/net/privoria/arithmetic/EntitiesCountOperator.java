/*
 * Counts the entities reached by a chosen path and yields that count as a number. The path choice
 * itself is handled by PathChoiceField, set up over a read-only context built from the query with
 * ValueKind.ENTITY. Evaluation resets the instance's Counter, hands it to the superclass in place
 * of the caller's value node, and then writes the counter's total into the real value node.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.chart.AbstractForm;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.PathChoiceField;
import net.privoria.conditional.ReadOnlyContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.gauge.Counter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

public class EntitiesCountOperator extends PathChoiceField {

	public static final ITranslation translation = Translations.subjectObjectPlural(AbstractForm.notion, PredefinedNotions.NUMBER).singular();

	@Override
	public ITranslation getTermTitle() {
		return translation;
	}
	
	public static final Serial serial = new Serial("entities_count");
	
	/**
	 * One Counter per operator instance, reused across evaluations, which is why evaluate resets
	 * it before every run.
	 */
	private final Counter counter = new Counter();
	
	protected Counter getCounter() {
		return counter;
	}
	
	public EntitiesCountOperator(ComputationContext context) {
		super(serial, new ReadOnlyContext(context.getQuery(), ValueKind.ENTITY, true));
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		this.getCounter().reset();
		// The counter is passed as the target ValueNode, so whatever the superclass produces while
		// walking the path lands in the counter rather than in valueNode.
		super.evaluate(session, evaluationContext, this.getCounter());
		// Written unconditionally, so the value node receives the count even when the path
		// produced nothing.
		valueNode.setNumberValue(session, this.getCounter().getCount());
	}
	
	@Override
	public void displayValue(ISession session, Term term, int level, NodeContext context, boolean parentheses) {
		session.getConsole().information(translation);
		super.displayValue(session, term, level, context, parentheses);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The term tree node is built from the chosen path state alone, with no separate title
		// node.
		return new TermNode(this.getState());
	}
	
}
