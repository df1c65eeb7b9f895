/*
 * Evaluates the square root of one numeric operand. evaluate reads the operand and sets the node
 * only for usable input, displayValue and createTermNode present the operand under the square-root
 * title, and getTerm exposes it as the node's single term.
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

public class SquareRootNode extends TermedField {

	public static Serial serial = new Serial("square_root");

	public static ITranslation title = new Translation("square root", "racine carrée");

	private final DoubleValue operand = new DoubleValue(this.getStorage());

	public DoubleValue getOperand() {
		return this.operand;
	}

	public SquareRootNode(ComputationContext computationContext) {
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
		return PredefinedSentences.SENTENCE185;
	}

	@Override
	protected void buildTopic(Topic topic) {
		// Uses the same topic sentence as SineNode and TextValueNode.
		topic.text(PredefinedSentences.SENTENCE124);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		this.operand.evaluate(session, context);
		// The test is written as a negated "value >= 0" so that NaN is turned away together with
		// negative values, because every comparison with NaN is false. The value -0.0 passes, and
		// its root is -0.0.
		Double value = this.operand.getValue();
		// A missing or negative operand leaves the node unset rather than giving 0 or NaN.
		if (value == null || !(value >= 0)) {
			return;
		}
		node.setNumberValue(session, Math.sqrt(value));
	}

	@Override
	public void displayValue(ISession session, Term term, int decimal, NodeContext context, boolean conditionRelated) {
		session.getConsole().information(title);
		this.operand.describe(session, term, decimal + 1, context, conditionRelated);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The term tree has the title as its label and the operand as its only child.
		TermNode result = new TermNode(title);
		this.operand.addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getOperand();
	}

}
