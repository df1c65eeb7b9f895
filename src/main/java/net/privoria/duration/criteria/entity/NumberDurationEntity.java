/*
 * Turns a user-entered number and a time unit into a duration term. The number is a DoubleValue
 * term that is evaluated in the current context. The unit is an enumeration of date precisions
 * that defaults to DAY and hides YEAR and MONTH. Evaluation converts the number through the
 * ForDate helper matching the unit, and the number and unit are saved and loaded as a "number"
 * child node plus the enumeration's own entry.
 */
package net.privoria.duration.criteria.entity;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.gauge.DoubleValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

public class NumberDurationEntity extends AbstractField
{
	public static final ITranslation translation = PredefinedNotions.NUMBER;

	public static final Serial serial = new Serial("number");

	private final DoubleValue number = new DoubleValue(getStorage(), true);

	/**
	 * The default unit is DAY. YEAR and MONTH are hidden in the constructor, so only DAY down to
	 * MILLISECOND are offered.
	 */
	private final Enumeration precision = new Enumeration(DatePrecision.class, new Serial("precision"), DatePrecision.DAY);

	public DoubleValue getNumber()
	{
		return number;
	}

	public DatePrecision getPrecision()
	{
		return (DatePrecision)precision.getValue();
	}

	public NumberDurationEntity(final ComputationContext context)
	{
		super(serial, context);
		precision.setHidden(DatePrecision.YEAR);
		precision.setHidden(DatePrecision.MONTH);
	}

	@Override
	public ITranslation getTermTitle()
	{
		return translation;
	}

	@Override
	public boolean isComplete()
	{
		return false;
	}

	/**
	 * The term has a value only once the number is complete. The unit always has a value, so it is
	 * not checked.
	 */
	@Override
	public boolean hasValue()
	{
		if (!getNumber().isComplete())
		{
			return false;
		}

		return true;
	}

	@Override
	protected void displayDetail(final ISession session, final Action action, final NodeContext generation)
	{
		getNumber().showRequiredField(session, action, generation, translation);
		// PrecisionTranslator labels each unit with its duration wording instead of the plain
		// precision name.
		precision.buildForView(session, action, null, null, null, null, new PrecisionTranslator(this));
	}

	@Override
	public void evaluate(final ISession session, final EvaluationContext context, final ValueNode value)
	{
		getNumber().evaluate(session, context);
		Double number = getNumber().getValue();
		if (number == null)
			return;
		double result = 0.0;
		switch (getPrecision())
		{
		case DAY:
			result = ForDate.getDaysDuration(number);
			break;
		case HOUR:
			result = ForDate.getHoursDuration(number);
			break;
		case MINUTE:
			result = ForDate.getMinutesDuration(number);
			break;
		case SECOND:
			result = ForDate.getSecondsDuration(number);
			break;
		case MILLISECOND:
			result = ForDate.getMillisecondsDuration(number);
			break;
		default:
			return;
		}
		value.setDurationValue(session, result);
	}

	@Override
	protected void displayValue(final ISession session, final Term term, final int depth, final NodeContext generation, final boolean description)
	{
		getNumber().describe(session, term, depth + 1, generation, description);
		session.getConsole().informationNoCapital(getPrecision().getForDurationTranslation());
	}

	@Override
	protected TermNode createTermNode(final ISession session, final NodeContext generation)
	{
		// The node is labelled by the unit, and the number's own node is attached beneath it.
		final var trans = new TermNode(getPrecision().getForDurationTranslation());
		getNumber().addNode(session, trans, generation);
		return trans;
	}

	@Override
	public void save(final INodeSaver node, final boolean modified)
	{
		super.save(node, modified);

		// The number is saved under its own child node, while the precision writes into this node,
		// so load must read them back the same way.
		getNumber().save(node.addNode("number"), modified);
		precision.save(node);
	}

	@Override
	public void load(final INodeLoader node)
	{
		super.load(node);

		getNumber().load(node.getNode("number"));
		precision.load(node);
	}
}
