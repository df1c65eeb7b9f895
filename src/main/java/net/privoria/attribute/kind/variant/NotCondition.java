/*
 * Condition that negates a single boolean operand: evaluate runs the operand and writes the
 * opposite value. The operand is exposed through both getOperand and getTerm so that surrounding
 * code can edit it. The display text and the term node both place the not label before the
 * operand's own description.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.bool.BooleanValue;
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
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;

public class NotCondition extends TermedField {

	public static final Translation notTranslation = PredefinedTranslations.NOT;
	
	public static final Serial serial = new Serial("not");

	/**
	 * This is the same object as notTranslation, published under the name the other conditions use
	 * for their title.
	 */
	public static final ITranslation translation = notTranslation;

	/**
	 * Field initializers run after the superclass constructor, so getStorage() already sees the
	 * context passed to super.
	 */
	private final BooleanValue operand = new BooleanValue(getStorage());

	public NotCondition(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	public BooleanValue getOperand() {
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
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE142;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE124);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		operand.evaluate(session, context);
		Boolean boolValue = operand.getValueOrNull();
		// If the operand has no value, the value node is left untouched, so a missing value is
		// never turned into true.
		if (boolValue == null)
			return;

		// For example, an operand that evaluates to false writes true here.
		value.setBooleanValue(session, !boolValue);
	}

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		session.getConsole().informationNoCapital(notTranslation);
		// The operand is described one level deeper than this condition.
		operand.describe(session, parent, level + 1, context, forExpression);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		
		TermNode result = new TermNode(notTranslation);
		operand.addNode(session, result, nodeContext);
		return result;
	}

	@Override
	public Term getTerm() {
		return getOperand();
	}
	
}
