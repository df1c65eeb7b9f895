/*
 * Evaluates the sine of one numeric operand. evaluate reads the operand's value, displayValue and
 * createTermNode present the operand under the sine title, and getTerm exposes it as the node's
 * single term.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.gauge.DoubleValue;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;

public class SineNode extends TermedField {

	public static final ITranslation title = new Translation("sine", "sinus");

	public static final Serial serial = new Serial("sin");

	private final DoubleValue operand = new DoubleValue(getStorage());

	public DoubleValue getOperand() {
		return operand;
	}

	public SineNode(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	@Override
	public ITranslation getTermTitle() {
		return title;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE158;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE124);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		operand.evaluate(session, context);
		Double value = operand.getValue();
		if (value == null) {
			return;
		}
		node.setNumberValue(session, Math.sin(value));
	}

	@Override
	public void displayValue(ISession session, Term term, int decimal, NodeContext context, boolean conditionRelated) {
		// The title is printed before the operand, so the summary reads as the function applied to
		// it.
		session.getConsole().information(title);
		operand.describe(session, term, decimal + 1, context, conditionRelated);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The term tree has the sine title as its label and the operand as its only child.
		TermNode result = new TermNode(title);
		operand.addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getOperand();
	}

}
