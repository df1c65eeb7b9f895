/*
 * Converts a duration operand into a number of hours. The operand is a DurationValue in this
 * field's storage, exposed as the field's single term. evaluate resolves it, divides by 3600 and
 * writes the quotient, leaving the value node unwritten when there is no duration. Display shows
 * the plural hour notion followed by the operand, while the term tree uses the formatted title.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.duration.criteria.DurationValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;

public class HoursDurationOperator extends TermedField {
	
	
	/**
	 * $1 and $2 are filled with the plural hour notion and the duration notion, in an English and
	 * a French pattern.
	 */
	public static final ITranslation translation = new TranslationFormatted("$1 of a $2", "$1 d'une $2", PredefinedNotions.HOUR.plural(), PredefinedNotions.DURATION);
		
	public static final Serial serial = new Serial("hours_duration");
	
	/**
	 * The two true flags are passed through to DurationValue as they are.
	 */
	private final DurationValue operand = new DurationValue(this.getStorage(), true, true);
		
	public DurationValue getOperand() {
		return operand;
	}
	
	@Override
	public ITranslation getTermTitle() {
		return translation;
	}
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected final ITranslation getResultText() {
		return PredefinedSentences.SENTENCE171;
	}
	
	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE129);
	}
	
	public HoursDurationOperator(ComputationContext context) {
		super(serial, context);
	}
	
	@Override
	public Term getTerm() {
		return this.getOperand();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		this.getOperand().evaluate(session, evaluationContext);
		Double v = this.getOperand().getValue();
		// A missing duration yields no value; otherwise, for example, 5400 seconds becomes 1.5 and
		// 90 seconds becomes 0.025.
		if (v == null) return;
		// duration is held in seconds
		valueNode.setNumberValue(session, v / 3600.0);
	}
	
	@Override
	public void displayValue(ISession session, Term term, int index, NodeContext context, boolean parentheses) {
		// The console shows only the plural hour notion before the operand, not the full formatted
		// title that the term tree uses.
		session.getConsole().information(PredefinedNotions.HOUR.plural());
		this.getOperand().describe(session, term, index + 1, context, parentheses);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode translation = new TermNode(HoursDurationOperator.translation);
		// The operand becomes the single child of the title node.
		this.getOperand().addNode(session, translation, context);
		return translation;
	}

}
