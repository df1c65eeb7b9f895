/*
 * Turns a date term into its full localized month name. The embedded date aggregate is evaluated,
 * the session's date manager reads the month number from the resulting date, and the matching full
 * name for the session's locale is translated into the value node. A missing session, date or name
 * leaves the node unchanged. The same aggregate serves the console description, the term tree and
 * getTerm.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.MonthType;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.date.PreciseDateAggregate;

public class MonthNameField
	extends TermedField
	{

	public static final Serial MONTH_NAME_SERIAL = new Serial("date_month_name");
	public static final ITranslation MONTH_TRANSLATION = PredefinedNotions.MONTH;

	/**
	 * Shared by every view of this field, so editing the date changes what evaluation, display and
	 * the tree all use.
	 */
	private final PreciseDateAggregate date = new PreciseDateAggregate(getStorage(), true);

	public MonthNameField(ComputationContext aSource)
		{
		super(MONTH_NAME_SERIAL, aSource);
		}

	public PreciseDateAggregate getDate()
		{
		return date;
		}

	@Override
	public ITranslation getTermTitle()
		{
		return MONTH_TRANSLATION;
		}

	@Override
	public boolean isComplete()
		{
		return false;
		}

	@Override
	protected ITranslation getResultText()
		{
		return PredefinedSentences.SENTENCE260;
		}

	@Override
	public void evaluate(ISession aSession, EvaluationContext aContext, ValueNode aTerm)
		{
		// A null session cannot provide the date manager, so evaluation simply yields no text.
		if (aSession == null)
			return;
		getDate().evaluate(aSession, aContext);
		PreciseDate date = getDate().getDate();
		if (date == null)
			return;
		// For a March date the manager gives 3, so index 2 is asked for below.
		int month = aSession.getDateManager().getValue(date, DateItem.MONTH);
		// Month values start at 1, month names are indexed from 0
		ITranslation monthName = aSession.getDateManager().getMonthName(aSession.getLocaleTag(), month - 1, MonthType.FULL);
		if (monthName == null)
			return;
		// Unlike the weekday name, the month name is used exactly as translated, without
		// capitalizing its first letter.
		aTerm.setTextValue(monthName.translate(aSession.getLocalization()));
		}

	@Override
	public void displayValue(ISession aSession, Term aTerm, int aStep, NodeContext aContext, boolean aEditable)
		{
		aSession.getConsole().information(MONTH_TRANSLATION);
		// The month title is printed, then the date describes itself one step deeper.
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
		TermNode result = new TermNode(MONTH_TRANSLATION);
		getDate().addNode(aSession, result, aContext);
		return result;
		}

	}
