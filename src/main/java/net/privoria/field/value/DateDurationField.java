/*
 * Produces a localized text for the span between two dates, as a computed value in a conditional
 * expression. Two date aggregates, fromDate and toDate, feed evaluate. It passes both resolved
 * dates, the chosen precision and the words flag to the session's date manager, then writes the
 * returned text onto the value node. The editor built in displayDetail lets SwapDatesAction and
 * WordsField change this object's fields directly. save and load keep the dates under "from" and
 * "to" child nodes.
 */
package net.privoria.field.value;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.PreciseDateAggregate;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class DateDurationField extends AbstractField {

	public static final ITranslation TITLE = Translations.xBetweenTwoY(PredefinedNotions.DURATION, PredefinedNotions.DATE).singular();

	public static final Serial SERIAL = new Serial("duration_between_dates");

	private final Enumeration precision;

	/**
	 * Package-private and non-final because SwapDatesAction reassigns fromDate and toDate to
	 * exchange them.
	 */
	PreciseDateAggregate fromDate = new PreciseDateAggregate(this.getStorage(), true);

	PreciseDateAggregate toDate = new PreciseDateAggregate(this.getStorage(), true);

	/**
	 * Read and written directly by WordsField and passed to the date manager as its last argument.
	 */
	boolean words;

	public DateDurationField(ComputationContext owner) {

		super(SERIAL, owner);

		// Precision defaults to MILLISECOND until a stored value is loaded or the user picks
		// another.
		this.precision = new Enumeration(DatePrecision.class, new Serial("precision"), DatePrecision.MILLISECOND);

	}

	@Override
	public ITranslation getTermTitle() {
		return TITLE;
	}

	protected boolean isWords() {
		return this.words;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected void displayDetail(ISession session, Action context, NodeContext nodeContext) {

		this.fromDate.showRequiredField(session, context, nodeContext, Translations.firstX(Term.termNotion).singular());

		this.toDate.showRequiredField(session, context, nodeContext, Translations.secondX(Term.termNotion).singular());

		session.getConsole().section();

		session.getConsole().actionNotOpenable(new SwapDatesAction(this, context));

		this.precision.buildForView(session, context, PredefinedNotions.PRECISION, null);

		session.getConsole().section();

		session.getConsole().field(context, PredefinedNotions.WORD.plural(), new WordsField(this));

	}

	@Override
	public boolean hasValue() {
		// Both aggregates must be complete. isComplete above returns false regardless of the
		// dates.
		return this.fromDate.isComplete() && this.toDate.isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {

		// fromDate is evaluated first. If it yields no date, toDate is never evaluated and the
		// node keeps whatever value it had.
		this.fromDate.evaluate(session, context);

		PreciseDate actualFromDate = this.fromDate.getDate();
		if (actualFromDate == null) {
			return;
		}

		this.toDate.evaluate(session, context);

		PreciseDate actualToDate = this.toDate.getDate();
		if (actualToDate == null) {
			return;
		}

		// The enumeration holds an Object, so it is cast back to DatePrecision. A null result from
		// the date manager also leaves the node unchanged.
		ITranslation text = session.getDateManager().getDurationRelativeTranslation(session.getLocaleTag(), session.getNumberManager(), actualFromDate, actualToDate, (DatePrecision)this.precision.getValue(), this.isWords());
		if (text == null) {
			return;
		}

		node.setTextValue(text.translate(session.getLocalization()));
	}

	@Override
	public void displayValue(ISession session, Term requester, int location, NodeContext context, boolean button) {

		// Each date is described one level deeper than this field, separated by a literal "-".
		this.fromDate.describe(session, requester, location + 1, context, button);

		session.getConsole().information(new LiteralTranslation("-"));

		this.toDate.describe(session, requester, location + 1, context, button);

	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {

		// Mirrors displayValue: a "-" node with the from date as its first child and the to date
		// as its second.
		TermNode node = new TermNode(new LiteralTranslation("-"));

		this.fromDate.addNode(session, node, context);
		this.toDate.addNode(session, node, context);

		return node;
	}

	@Override
	public void save(INodeSaver node, boolean preparing) {

		super.save(node, preparing);

		// The child node keys must match the ones load reads.
		this.fromDate.save(node.addNode("from"), preparing);
		this.toDate.save(node.addNode("to"), preparing);

		this.precision.save(node);

		// Only a true flag is written. Load reads a missing key as false, so the default
		// round-trips.
		if (this.words) {
			node.setBoolean("words", this.words);
		}

	}

	@Override
	public void load(INodeLoader node) {

		super.load(node);

		this.fromDate.load(node.getNode("from"));
		this.toDate.load(node.getNode("to"));

		this.precision.load(node);

		this.words = node.getBooleanOrFalse("words");

	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE197;
	}

	/**
	 * Final and empty, so no subclass adds help text for this field.
	 */
	@Override
	protected final void buildTopic(Topic topic) {
	}

}
