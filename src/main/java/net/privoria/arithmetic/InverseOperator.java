/*
 * Computes the reciprocal 1/x of a single numeric operand. The operand is a DoubleValue in this
 * field's storage, exposed as the field's term. evaluate resolves it and writes 1 divided by it,
 * leaving the value node unwritten when the operand is missing or zero. Display and term tree both
 * show a literal "1/" followed by the operand.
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
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;

public class InverseOperator extends TermedField {
	
	
	public static final Translation translation = new Translation("inverse number", "nombre inverse");
		
	public static final Serial serial = new Serial("inverse2");
	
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
		return PredefinedSentences.SENTENCE173;
	}
	
	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE124);
	}
	
	public InverseOperator(ComputationContext context) {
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
		if (v == null) return;
		// A zero operand, including -0.0, yields no value instead of the infinity that 1/0 gives
		// for doubles.
		if (v == 0) return;
		// For example, 4 gives 0.25 and -0.5 gives -2.
		valueNode.setNumberValue(session, 1 / v);
	}
	
	@Override
	public void displayValue(ISession session, Term term, int index, NodeContext context, boolean parentheses) {
		session.getConsole().information("1/");
		// The operand is described at index + 1, after the literal "1/" prefix.
		this.getOperand().describe(session, term, index + 1, context, parentheses);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// A literal "1/" is the root label, with the operand as its only child.
		TermNode termRoot = new TermNode(new LiteralTranslation("1/"));
		this.getOperand().addNode(session, termRoot, context);
		return termRoot;
	}

}
