/*
 * Condition that evaluates its chosen state into one reusable operand holder and writes true when
 * that holder is left null and false otherwise. buildContent offers state choices taken from the
 * notion at position 0 of the node context. renderContent prints the state followed by "is empty",
 * and createTermNode builds a term node for the same state. evaluate is the only method that fills
 * the holder.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.ChoiceEditor;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.ReadOnlyContext;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueHolder;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

/**
 * Choice editor that tests whether the value chosen in its state is empty. Evaluation writes true
 * when the operand is empty and false when it holds anything.
 */
public class EmptyCondition extends ChoiceEditor {

	public static final ITranslation translation = Translations.emptyX(AbstractField.FIELD_NOTION).singular();

	public static final Serial serial = new Serial("empty");

	/**
	 * Built in a field initializer, which runs after the superclass constructor, so getDefinition
	 * is already available; the same holder is reused on every evaluation.
	 */
	private final ValueHolder operand = new ValueHolder(getDefinition());

	public EmptyCondition(ComputationContext computationContext) {
		super(serial, computationContext, new ReadOnlyContext(computationContext.getQuery(), false));
	}

	@Override
	public ITranslation getTermTitle() {
		return translation;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE139;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected void buildContent(ISession session, Action action, NodeContext nodeContext) {
		// The choices come from the notion at position 0 of the node context, and true is passed
		// as the last flag to showChoices.
		showChoices(session, action, getState(), nodeContext, nodeContext.peekNotion(0), true);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// The reset must come first; otherwise a value left from an earlier evaluation would make
		// an empty path read as non-empty.
		operand.reset();
		getState().evaluate(session, context, operand);
		// Only emptiness matters here: a path that reaches no value leaves the operand null.
		if (operand.getValue() == null)
			value.setBooleanValue(session, true);
		else
			value.setBooleanValue(session, false);
	}

	@Override
	protected void renderContent(ISession session, NodeContext context, boolean forExpression) {
		session.getConsole().valueNoCapital(getState());
		session.getConsole().informationNoCapital(PredefinedTranslations.IS).informationNoCapital(PredefinedTranslations.EMPTY);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		
		// The label joins the shared empty translation with the chosen state, and the operand adds
		// its own node under it.
		TermNode result = new TermNode(new ConcatenateTranslation(EmptyCondition.translation, getState()));
		operand.addNode(session, result, nodeContext);
		return result;
	}

}
