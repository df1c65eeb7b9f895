/*
 * Formats a date operand as text using the locale of the ISO custom date. evaluate evaluates the
 * PreciseDateAggregate operand, reads its date, and converts it through the session's date
 * manager. The conversion uses the ISO locale's language and the date's own precision.
 * displayValue and createTermNode show the title and delegate to the operand, which getTerm
 * exposes.
 */
package net.privoria.field.value;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.PreciseDateAggregate;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.CustomDate;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;

public class IsoDateField extends TermedField {
	
	public static final Serial serial = new Serial("iso_date");
	
	public static final Translation title = new Translation("ISO date", "date ISO");

	private final PreciseDateAggregate dateField = new PreciseDateAggregate(getStorage(), true);
	
	public IsoDateField(ComputationContext context) {
		super(serial, context);
	}
	
	public PreciseDateAggregate getDateField() {
		return this.dateField;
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
		return PredefinedSentences.SENTENCE199;
	}
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// Without a session there is no date manager to format with, so the node stays unset.
		if (session == null)
			return;
		
		this.getDateField().evaluate(session, context);
		PreciseDate date = this.getDateField().getDate();
		// A null date means the operand produced no value, so the node is left unset.
		if (date == null)
			return;
		// The language is taken from the ISO custom date's locale rather than from the session
		// localization, and the date's precision is passed alongside the date.
		node.setTextValue(
				DateManager.convert(session.getDateManager(), CustomDate.ISO.getLocale().getLanguage(), date.getPrecision(), date));
	}
	
	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean itemInLast) {
		session.getConsole().information(title);
		this.getDateField().describe(session, term, depth + 1, context, itemInLast);
	}
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(title);
		this.getDateField().addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getDateField();
	}
}
