/*
 * Computes the natural logarithm of a single numeric operand. The operand is a DoubleValue in this
 * field's storage, exposed as the field's term. evaluate resolves it and writes Math.log of the
 * result only for strictly positive values; otherwise the value node is left unwritten. Display
 * and term tree both show the title followed by the operand one level below.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.gauge.DoubleValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;

public class LogarithmOperator extends TermedField {
	
	
	public static final ITranslation translation = new Translation("logarithm", "logarithme");
		
	public static final Serial serial = new Serial("log");
	
	/**
	 * The only input, created in the field's own storage and returned by getTerm.
	 */
	private final DoubleValue operand = new DoubleValue(this.getStorage());
		
	public DoubleValue getOperand() {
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
		return PredefinedSentences.SENTENCE174;
	}
	
	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE124);
	}
	
	public LogarithmOperator(ComputationContext context) {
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
		// !(v > 0) rejects zero, negatives and NaN alike, since NaN > 0 is false; for those inputs
		// Math.log would give -Infinity or NaN.
		if (v == null || !(v > 0)) return;
		// Base e: 1 gives 0, e gives 1, and 10 gives about 2.303.
		valueNode.setNumberValue(session, Math.log(v));
	}
	
	@Override
	public void displayValue(ISession session, Term term, int index, NodeContext context, boolean parentheses) {
		session.getConsole().information(LogarithmOperator.translation);
		// The operand is described at index + 1, below the logarithm title.
		this.getOperand().describe(session, term, index + 1, context, parentheses);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode translation = new TermNode(LogarithmOperator.translation);
		this.getOperand().addNode(session, translation, context);
		return translation;
	}

}
