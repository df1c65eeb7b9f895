/*
 * Yields the identification code of the node currently being evaluated, as a number. It takes no
 * inputs: displayDetail shows nothing and hasValue is always true. evaluate reads the code from
 * the serial store of the model context that owns the current node. It writes the code only when
 * there is a session with a user and the store holds a value.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.chart.AbstractForm;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class IdentificationCodeOperator extends AbstractField {
	
	public static final Serial serial = new Serial("identification_code");
	
	/**
	 * Notion combining identification and code; its singular form is used both for console display
	 * and as the term tree label.
	 */
	public static final INotion notion = Translations.subjectObjectSingular(PredefinedNotions.IDENTIFICATION, PredefinedNotions.CODE);
	
	public static final ITranslation translation = Translations.xSingularsY(AbstractForm.notion, notion).singular();
	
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
		return PredefinedSentences.SENTENCE172;
	}
	
	public IdentificationCodeOperator(ComputationContext context) {
		super(serial, context);
	}

	@Override
	protected void displayDetail(ISession session, Action parentAction, NodeContext context) {
	}

	@Override
	public boolean hasValue() {
		// Always true because there are no inputs left to fill in.
		return true;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		// Without a session, or without a user on it, the value node stays unwritten; both checks
		// run before any store lookup.
		if (session == null) return;
		if (session.getUser() == null) return;
		// The same current node from peekNode is used both to find the model context and as the
		// key in its serial store; the cast means a stored value that is not a Double would throw
		// ClassCastException.
		Double code = (Double) (AbstractForm.getModelContextOf(evaluationContext.peekNode()).getSerialStore().getValue(session, evaluationContext.peekNode()));
		if (code == null) return;
		valueNode.setNumberValue(session, code.doubleValue());
	}
	
	@Override
	public void displayValue(ISession session, Term term, int index, NodeContext context, boolean parentheses) {
		// Only the lower-case notion is printed, as there is no operand to describe.
		session.getConsole().informationNoCapital(notion.singular());
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(notion.singular());
	}

}
