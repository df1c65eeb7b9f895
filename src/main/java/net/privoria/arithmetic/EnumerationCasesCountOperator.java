/*
 * Counts how many enumeration cases a chosen primitive value selects and yields that count as a
 * number. The chosen path (getState) is evaluated into an OptionalResult collector, and the items
 * of the resulting ItemList are counted. If no list is produced the result is 0 rather than no
 * value. getEnumeration looks up the enumeration ordering for the path's last field; it decides
 * both the error message and whether anything is rendered.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.EnumerationNotion;
import net.privoria.conditional.ChoiceEditor;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.forjava.ForIterable;
import net.privoria.gauge.OptionalResult;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.choice.ItemList;
import net.privoria.choice.ChoiceItem;

public class EnumerationCasesCountOperator extends ChoiceEditor {

	public static final ITranslation translation = Translations.subjectObjectPlural(ChoiceItem.caseNotion, PredefinedNotions.NUMBER).singular();
	
	@Override
	public ITranslation getTermTitle() {
		return translation;
	}
	
	public static final Serial serial = new Serial("enumeration_cases_count");
	
	/**
	 * Error text returned when the chosen path has no enumeration behind it.
	 */
	private static final ITranslation noCasesTranslation = Translations.noXSingular(AbstractField.howWhat((INotion) EnumerationNotion.NOTION));
	
	/**
	 * Reused across evaluations and reset at the start of each evaluate, so the count reflects
	 * only the current run.
	 */
	private final OptionalResult collector = new OptionalResult(this.getStorage(), true);
	
	public EnumerationCasesCountOperator(ComputationContext context) {
		super(serial, context, new ContextOptions(ValueKind.PRIMITIVE, context.getQuery().getEnumerationModule(), true, true));
	}
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected final ITranslation getResultText() {
		return PredefinedSentences.SENTENCE168;
	}
	
	@SuppressWarnings("deprecation")
	protected ChoiceFormField getEnumeration() {
		// An empty path has no last field, so there is nothing to look up; the null returned here
		// is reported by getError as a missing enumeration.
		if (this.getState().size() == 0) return null;
		AbstractField field = this.getState().getLastField();
		// A null ordering is treated by both getError and renderContent as 'no enumeration'.
		return this.getStorage().getEnumerationModule().findOrdering(field);
	}
	
	@Override
	public ITranslation getError() {
		// Errors from the superclass take precedence; the enumeration check only runs once those
		// pass.
		ITranslation error = super.getError();
		if (error != null) return error;
		ChoiceFormField enumeration = this.getEnumeration();
		if (enumeration == null) {
			return noCasesTranslation;
		}
		return null;
	}

	@Override
	protected void buildContent(ISession session, Action parentAction, NodeContext context) {
		// Choices are offered against the notion peeked at position 0 of the context.
		this.showChoices(session, parentAction, this.getState(), context, context.peekNotion(0), true);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		this.collector.reset();
		this.getState().evaluate(session, evaluationContext, this.collector);
		ItemList filter = this.collector.getValue();
		// A missing list writes 0 instead of leaving the value unset, so once evaluate gets this
		// far the count is always defined.
		if (filter == null) {
			valueNode.setNumberValue(session, 0);
			return;
		}
		// The iterable is walked once to count its items; for example a selection of three cases
		// yields 3.0.
		valueNode.setNumberValue(session, ForIterable.getSize(filter.createdIterable()));
	}
	
	@Override
	protected void renderContent(ISession session, NodeContext context, boolean parentheses) {
		
		ChoiceFormField enumeration = this.getEnumeration();
		
		// Without an enumeration nothing is rendered at all, not even the chosen value.
		if (enumeration == null) return;
		
		session.getConsole().valueNoCapital(this.getState());
		session.getConsole().informationNoCapital(PredefinedNotions.NUMBER);
		
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(this.getState());
	}

}
