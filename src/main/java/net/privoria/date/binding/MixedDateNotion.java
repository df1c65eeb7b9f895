/*
 * Evaluates each term into one reused PreciseDateAggregate, keeps the first non-empty date as the
 * base, and copies in from each later term only the items finer than the precision reached so far.
 * Children are evaluated with a ContextOptions built on the storage's date module, and terms are
 * listed with a "+" separator.
 */
package net.privoria.date.binding;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermList;
import net.privoria.conditional.ValueNode;
import net.privoria.date.PreciseDateAggregate;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;

/**
 * Computed date made of the parts of its terms: the first term gives the date, and each next term
 * adds the parts finer than the precision reached so far, such as a day followed by a time.
 */
public class MixedDateNotion extends TermList {

	public static final Serial serial = new Serial("mixed_date");

	public static final ITranslation translation = new Translation("date and time", "date et heure");

	public MixedDateNotion(ComputationContext context) {
		super(serial, context);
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
		return PredefinedSentences.SENTENCE152;
	}

	@Override
	protected ITranslation getSeparator() {
		return new LiteralTranslation("+");
	}

	@Override
	protected ComputationContext getChildContext() {
		return new ContextOptions(ValueKind.PRIMITIVE, this.getStorage().getDateModule(), false, true);
	}

	@Override
	protected boolean isPair() {
		return false;
	}

	/**
	 * A term without a date is skipped; without any date the value is left unset.
	 */
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		PreciseDate result = null;
		PreciseDateAggregate part = new PreciseDateAggregate(this.getStorage(), true);
		for (Term term : (Iterable<Term>) this.getTerms()) {
			// The aggregate is shared across terms, so it is cleared first, or a term without a
			// date would report the previous term's date.
			part.reset();
			term.evaluate(session, context, part);
			PreciseDate date = part.getDate();
			if (date == null || date.isEmpty())
				continue;
			if (result == null) {
				result = new PreciseDate(date);
				continue;
			}
			// Example: with a base at DAY and a next term at MINUTE, the loop copies HOUR and
			// MINUTE from that term and ends at MINUTE precision; a third term at DAY or coarser
			// adds nothing, since no precision is both finer than MINUTE and no finer than DAY.
			DatePrecision reached = result.getPrecisionOrMilliseconds();
			for (DatePrecision precision : DatePrecision.values()) {
				if (precision.isGreater(reached) && !precision.isGreater(date.getPrecisionOrMilliseconds())) {
					DateItem item = DateItem.getItem(precision);
					session.getDateManager().setValue(result, item, session.getDateManager().getValue(date, item));
					// Raised per copied item, so the next term is compared against the finer
					// level.
					result.setPrecision(precision);
				}
			}
		}
		if (result != null)
			value.setDateValue(session, result);
	}
}
