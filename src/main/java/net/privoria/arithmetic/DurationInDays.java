/*
 * Converts a duration term into a number of days. The range term is evaluated, its value is
 * divided by 86400, and the quotient is written to the value node. The range is the field's only
 * term: getTerm returns it, and it is added under a duration node when the term tree is built. It
 * is also the only term described when the value is displayed, under a plural day heading.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.duration.criteria.DurationValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;

public class DurationInDays extends TermedField {

	/**
	 * English and French patterns, with $1 filled by the plural day notion and $2 by the duration
	 * notion.
	 */
	public static final ITranslation TITLE = new TranslationFormatted("$1 of a $2", "$1 d'une $2", PredefinedNotions.DAY.plural(), PredefinedNotions.DURATION);

	public static final Serial SERIAL = new Serial("days_duration");

	public DurationInDays(ComputationContext context) {
		super(SERIAL, context);
	}

	// Fields
	
	private final DurationValue range = new DurationValue(this.getStorage(), true, true);

	public DurationValue getRange() {
		return this.range;
	}
	
	// Title
	
	@Override
	public ITranslation getTermTitle() {
		return TITLE;
	}

	// Inner
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	// General information
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE161;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE129);
	}

	// Evaluate
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode valueNode) {
		this.range.evaluate(session, context);
		Double duration = this.range.getValue();
		// A null duration leaves the value node untouched rather than writing zero.
		if(duration == null) {
			return;
		}
		// 86400 is 24 × 3600, so a value counted in seconds becomes days. For example, 172800
		// yields 2.0, and 43200 yields 0.5 because the division is in double.
		valueNode.setNumberValue(session, duration / 86400d);
	}

	// Users
	
	@Override
	public void displayValue(ISession session, Term referential, int level, NodeContext context, boolean required) {
		session.getConsole().information(PredefinedNotions.DAY.plural());
		this.range.describe(session, referential, level + 1, context, required);
	}

	// Construction
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode node = new TermNode(PredefinedNotions.DURATION);
		this.range.addNode(session, node, context);
		return node;
	}

	@Override
	public Term getTerm() {
		// Returning the range as the field's term gives callers direct access to the inner
		// duration value.
		return this.getRange();
	}
	
}
