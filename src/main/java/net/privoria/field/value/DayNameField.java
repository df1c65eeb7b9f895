/*
 * Turns a date term into its localized weekday name. The embedded date aggregate is evaluated
 * first. The session's date manager turns the date into a day-of-week number and looks that number
 * up as a name for the session's locale, with its first letter capitalized. A missing session,
 * date or name leaves the value node untouched. The same aggregate backs the console description,
 * the term tree and getTerm, so every view describes one shared date.
 */
package net.privoria.field.value;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.date.PreciseDateAggregate;

public class DayNameField
	extends TermedField
	{

	public static final Serial DATE_DAY_NAME_SERIAL = new Serial("date_day_name");
	/**
	 * Title built from the week and day notions, used for the term title, the console line and the
	 * tree node alike.
	 */
	public static final ITranslation DAY_NAME_TRANSLATION = Translations.subjectObjectSingular(PredefinedNotions.WEEK, PredefinedNotions.DAY).singular();

	private final PreciseDateAggregate date = new PreciseDateAggregate(getStorage(), true);

	public DayNameField(ComputationContext aSource)
		{
		super(DATE_DAY_NAME_SERIAL, aSource);
		}

	public PreciseDateAggregate getDate()
		{
		return date;
		}

	@Override
	public ITranslation getTermTitle()
		{
		return DAY_NAME_TRANSLATION;
		}

	@Override
	public boolean isComplete()
		{
		return false;
		}

	@Override
	protected ITranslation getResultText()
		{
		return PredefinedSentences.SENTENCE196;
		}

	@Override
	public void evaluate(ISession aSession, EvaluationContext aContext, ValueNode aTerm)
		{
		// Without a session there is no date manager or locale, so evaluation produces nothing
		// rather than failing.
		if (aSession == null)
			return;
		getDate().evaluate(aSession, aContext);
		PreciseDate date = getDate().getDate();
		// An incomplete or unresolved date gives no weekday, so the node keeps whatever value it
		// had.
		if (date == null)
			return;
		int day = aSession.getDateManager().getDayOfWeek(date);
		ITranslation dayName = aSession.getDateManager().getDayName(aSession.getLocaleTag(), day);
		if (dayName == null)
			return;
		// The name is translated with the session's localization before capitalizing, so the
		// result follows the user's language rather than the locale tag alone.
		aTerm.setTextValue(ForString.capitalizeFirst(dayName.translate(aSession.getLocalization())));
		}

	@Override
	public void displayValue(ISession aSession, Term aTerm, int aStep, NodeContext aContext, boolean aEditable)
		{
		// The title is printed first, then the date describes itself one step deeper.
		aSession.getConsole().information(DAY_NAME_TRANSLATION);
		getDate().describe(aSession, aTerm, aStep + 1, aContext, aEditable);
		}

	@Override
	public Term getTerm()
		{
		return getDate();
		}

	@Override
	protected TermNode createTermNode(ISession aSession, NodeContext aContext)
		{
		TermNode result = new TermNode(DAY_NAME_TRANSLATION);
		getDate().addNode(aSession, result, aContext);
		return result;
		}

	}
