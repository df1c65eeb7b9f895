/*
 * Raises e to the power of a single numeric operand. The operand is a DoubleValue kept in this
 * field's storage and exposed as the field's term. evaluate resolves it and writes Math.exp of the
 * result, leaving the value node unwritten when the operand has no value. Both the text rendering
 * and the term tree show the title first, with the operand one level below it.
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

public class ExponentialOperator extends TermedField {
	
	
	public static final ITranslation translation = new Translation("exponential", "exponentielle");
		
	public static final Serial serial = new Serial("exp");
	
	/**
	 * The only input, created in the field's own storage; getTerm hands it to the TermedField base
	 * as this field's sub-term.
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
		return PredefinedSentences.SENTENCE170;
	}
	
	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE124);
	}
	
	public ExponentialOperator(ComputationContext context) {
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
		// No operand value means no result, and the value node is not written.
		if (v == null) return;
		// For example, 0 gives 1 and 1 gives about 2.718; operands above about 709.78 overflow to
		// positive infinity and very negative ones underflow to 0.
		valueNode.setNumberValue(session, Math.exp(v));
	}
	
	@Override
	public void displayValue(ISession session, Term term, int index, NodeContext context, boolean parentheses) {
		session.getConsole().information(ExponentialOperator.translation);
		// The operand is described at index + 1, one level below the title printed before it.
		this.getOperand().describe(session, term, index + 1, context, parentheses);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode translation = new TermNode(ExponentialOperator.translation);
		this.getOperand().addNode(session, translation, context);
		return translation;
	}

}
