/*
 * Reports that it always has a value and ignores the evaluation context, stamping each evaluation
 * with the date manager's current date. Listing and the term node show only the fixed now
 * translation, not the time itself, and the detail area stays empty.
 */
package net.privoria.date.binding;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.NowTranslation;
import net.privoria.genuine.ui.action.Action;

/**
 * Computed field whose value is the current date and time of the session's date manager.
 */
public class NowNotion extends AbstractField {

	public static final Serial serial = new Serial("now");

	public static final ITranslation translation = NowTranslation.INSTANCE;

	public NowNotion(ComputationContext context) {
		super(serial, context);
	}

	@Override
	protected void displayDetail(ISession session, Action target, NodeContext context) {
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
		return PredefinedSentences.SENTENCE153;
	}

	@Override
	public boolean hasValue() {
		// True without checking anything, since the value comes from the clock rather than from
		// stored data.
		return true;
	}

	/**
	 * Each call reads the clock again, so two evaluations in one session can give different dates.
	 */
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// The current time is exact, so it keeps millisecond precision.
		value.setDateValue(session, new PreciseDate(session.getDateManager().getCurrentDate(), DatePrecision.MILLISECOND));
	}

	@Override
	public void displayValue(ISession session, Term term, int depth, NodeContext context, boolean detail) {
		// Prints the word rather than the evaluated time, so repeated displays read the same.
		session.getConsole().informationNoCapital(translation);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The node holds just the title translation and no evaluated date.
		return new TermNode(translation);
	}
}
