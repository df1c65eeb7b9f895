/*
 * Renders a number, date or duration as text, with formatting options kept on the field itself.
 * The wrapped FormattedValueField holds the value. Before each evaluation the field pushes its
 * session, decimal precision, minimum digits and date precision into it, then copies the resulting
 * text into the value node. Which options apply depends on which storage module the numeric notion
 * is: the number module gets digit and decimal settings, the date module gets a precision choice.
 * The package's action classes edit the three option fields directly, and save and load persist
 * them under fixed keys.
 */
package net.privoria.field.value;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.form.support.FormattedValueField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class NumberOrDateField
	extends AbstractField
	{

	public NumberOrDateField(ComputationContext aSource, AbstractNumericField aNotion)
		{
		super(aNotion.getSerial(), aSource);
		notion = aNotion;
		term = new FormattedValueField(aNotion);
		}

	/**
	 * Label of the minimum-digits section, also returned by MinimumDigitsAction as the object it
	 * edits.
	 */
	static final ITranslation DIGIT_TERM = Translations.minimumX(Translations.subjectObjectPlural(PredefinedNotions.DIGIT, PredefinedNotions.NUMBER)).singular();
	/**
	 * Label of the decimal section, returned by PrecisionAction as its edited object.
	 */
	static final ITranslation DECIMAL_TERM = PredefinedNotions.DECIMAL.plural();

	private final AbstractNumericField notion;
	private final FormattedValueField term;

	public FormattedValueField getFormattedValue()
		{
		return term;
		}

	protected AbstractNumericField getNumericField()
		{
		return notion;
		}

	/**
	 * Null means default decimal precision; set by SetPrecisionAction to 0 through 10, cleared by
	 * ClearPrecisionAction, and saved only when present.
	 */
	Integer precision;
	/**
	 * Zero is both the default and what load assumes when the key is absent, which is why save
	 * writes it only when positive.
	 */
	int minimumDigits;
	/**
	 * Null means default date precision; it is loaded only for fields on the date module.
	 */
	DatePrecision datePrecision;

	@Override
	public ITranslation getTermTitle()
		{
		return getNumericField().getNotion();
		}

	@Override
	public boolean isComplete()
		{
		return false;
		}

	@Override
	protected ITranslation getResultText()
		{
		// Notions are compared by identity with the storage modules; any other notion gets no
		// result text.
		if (getNumericField() == getStorage().getNumberModule())
			return PredefinedSentences.SENTENCE193;
		if (getNumericField() == getStorage().getDateModule())
			return PredefinedSentences.SENTENCE194;
		if (getNumericField() == getStorage().getDurationModule())
			return PredefinedSentences.SENTENCE195;
		return null;
		}

	@Override
	public boolean hasValue()
		{
		return getFormattedValue().isComplete();
		}

	@Override
	public void save(INodeSaver aNode, boolean aFull)
		{
		super.save(aNode, aFull);
		getFormattedValue().save(aNode.addNode("term"), aFull);
		if (precision != null)
			aNode.setInteger("precision", precision);
		if (minimumDigits > 0)
			aNode.setInteger("minimumDigits", minimumDigits);
		if (datePrecision != null)
			DatePrecision.saveValue(aNode, datePrecision);
		}

	@Override
	public final void load(INodeLoader aNode)
		{
		super.load(aNode);
		getFormattedValue().load(aNode.getNode("term"));
		// Precision is read only for the number module and date precision only for the date
		// module, so a key saved for the other kind is ignored. Minimum digits are read for every
		// kind.
		if (getNumericField() == getStorage().getNumberModule())
			precision = aNode.getInteger("precision");
		minimumDigits = aNode.getIntegerOrZero("minimumDigits");
		if (getNumericField() == getStorage().getDateModule())
			datePrecision = DatePrecision.loadValue(aNode);
		}

	@Override
	protected void displayDetail(ISession aSession, Action aAction, NodeContext aContext)
		{
		if (!getFormattedValue().isEmpty())
			aSession.getConsole().textDecoration(getFormattedValue().getContent().getLabel());
		getFormattedValue().showChoices(aSession, aAction, aContext, this);
		// Until a value is chosen only the value choices appear; the settings sections need a
		// value to exist.
		if (getFormattedValue().isEmpty())
			return;
		// Numbers offer digit and decimal settings, dates a precision choice
		if (getNumericField() == getStorage().getNumberModule())
			{
			aSession.getConsole().sectionField(DIGIT_TERM);
			// The current minimum digit count is shown beside the action, while the decimal count
			// below is shown only when one is set.
			aSession.getConsole().actionAsField(new MinimumDigitsAction(this, aAction, aAction)).value(String.valueOf(minimumDigits));
			aSession.getConsole().sectionField(DECIMAL_TERM);
			aSession.getConsole().actionAsField(new PrecisionAction(this, aAction, aAction));
			if (precision != null)
				aSession.getConsole().value(String.valueOf(precision));
			}
		if (getNumericField() == getStorage().getDateModule())
			{
			aSession.getConsole().subSection(PredefinedNotions.PRECISION);
			ITranslation defaultTerm = Translations.defaultX(PredefinedNotions.PRECISION).singular();
			if (datePrecision == null)
				aSession.getConsole().textChosen(defaultTerm);
			else
				aSession.getConsole().actionChoose(new ClearDatePrecisionAction(this, aAction), defaultTerm);
			// Every DatePrecision constant is listed; the current one is marked chosen and the
			// others offer a SetDatePrecisionAction. The loop variable hides the precision field
			// inside this loop.
			for (DatePrecision precision : DatePrecision.values())
				{
				if (precision == datePrecision)
					aSession.getConsole().textChosen(precision);
				else
					aSession.getConsole().actionChoose(new SetDatePrecisionAction(this, aAction, precision), precision);
				}
			}
		}

	@Override
	public void evaluate(ISession aSession, EvaluationContext aContext, ValueNode aTerm)
		{
		// The term is reused across evaluations, so each option is set again first to reflect the
		// field's current settings.
		term.setSession(aSession);
		term.setPrecision(precision);
		term.setMinDigits(minimumDigits);
		term.setDatePrecision(datePrecision);
		term.evaluate(aSession, aContext);
		String text = term.getText();
		// A null text leaves the node as it was instead of clearing it.
		if (text == null)
			return;
		aTerm.setTextValue(text);
		}

	@Override
	public void displayValue(ISession aSession, Term aTerm, int aStep, NodeContext aContext, boolean aEditable)
		{
		term.describe(aSession, aTerm, aStep + 1, aContext, aEditable);
		// The value's own description comes first, one step deeper, followed by a note that it is
		// used as text.
		aSession.getConsole().informationNoCapital(Translations.asX(PredefinedNotions.TEXT).singular());
		}

	@Override
	protected TermNode createTermNode(ISession aSession, NodeContext aContext)
		{
		TermNode result = new TermNode(PredefinedNotions.TEXT);
		term.addNode(aSession, result, aContext);
		return result;
		}

	}
