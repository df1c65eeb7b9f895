/*
 * Computes the cosine of a single numeric argument term. Evaluation first evaluates the argument,
 * then writes Math.cos of it to the node. The same argument is what the value display, the term
 * tree and getTerm expose.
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

public class CosineFunction extends TermedField {

	public CosineFunction(ComputationContext parent) {
		super(cosineSerial, parent);
	}
	
	public static final ITranslation cosineTranslation = new Translation("cosine", "cosinus");
	
	public static final Serial cosineSerial = new Serial("cos");
	
	/**
	 * The only operand; it is evaluated again on every call to evaluate.
	 */
	private final DoubleValue argument = new DoubleValue(this.getStorage());
	
	public DoubleValue getArgument() {
		return this.argument;
	}
	
	@Override
	public ITranslation getTermTitle() {
		return cosineTranslation;
	}
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE159;
	}
	
	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE124);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {

		this.argument.evaluate(session, context);
		Double value = this.argument.getValue();
		// An argument with no value leaves the node unset rather than producing a number.
		if (value == null) {
			return;
		}

		// Math.cos takes radians: an argument of 0 gives 1, and π gives -1.
		node.setNumberValue(session, Math.cos(value.doubleValue()));
	}

	@Override
	public void displayValue(ISession session, Term localTerm, int position, NodeContext context, boolean todo) {
		session.getConsole().information(cosineTranslation);
		// The argument is described one position after this term.
		this.argument.describe(session, localTerm, position + 1, context, todo);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(cosineTranslation);
		this.argument.addNode(session, result, context);
		return result;
	}
	
	@Override
	public Term getTerm() {
		// Exposes the argument as this field's single inner term.
		return this.getArgument();
	}
	
}
