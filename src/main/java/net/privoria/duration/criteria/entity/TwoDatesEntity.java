/*
 * Computes the absolute duration in whole seconds between two date terms, optionally after taking
 * daylight saving time off both dates. The start and end are PreciseDateAggregate terms edited as
 * required fields. The daylight flag is shared with IgnoreDaylightField through a package-visible
 * field. Both terms and the flag are persisted, the terms as "from" and "to" child nodes.
 */
package net.privoria.duration.criteria.entity;

import java.util.Date;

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
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class TwoDatesEntity extends AbstractField
{
	public static final Notion notion = new Notion(
			"between two dates",
			"entre deux dates",
			Notion.FRGender.FEMININE);

	public static final Serial serial = new Serial("twodates");

	private final PreciseDateAggregate from = new PreciseDateAggregate(getStorage(), true);

	private final PreciseDateAggregate to = new PreciseDateAggregate(getStorage(), true);

	/**
	 * Written by IgnoreDaylightField. It is saved only when true and loaded as false when absent.
	 */
	boolean ignoreDaylightSaving;

	public Term getFrom()
	{
		return from;
	}

	public Term getTo()
	{
		return to;
	}

	public TwoDatesEntity(final ComputationContext context)
	{
		super(serial, context);
	}

	@Override
	protected void displayDetail(final ISession session, final Action action, final NodeContext generation)
	{
		from.showRequiredField(session, action, generation, Translations.firstX(Term.termNotion).singular());
		to.showRequiredField(session, action, generation, Translations.secondX(Term.termNotion).singular());
		session.getConsole().section().field(action, new TranslationFormatted("ignore daylight saving time", "ignorer heure d'été"), new IgnoreDaylightField(this));
	}

	@Override
	public ITranslation getTermTitle()
	{
		return notion;
	}

	@Override
	public boolean isComplete()
	{
		return false;
	}

	@Override
	protected ITranslation getResultText()
	{
		return PredefinedSentences.SENTENCE154;
	}

	@Override
	protected void buildTopic(final Topic topic)
	{
		topic.text(PredefinedSentences.SENTENCE126);
		topic.text(PredefinedSentences.SENTENCE237);
	}

	@Override
	public boolean hasValue()
	{
		// Both dates must be complete, and the daylight flag is not part of this check.
		return from.isComplete() && to.isComplete();
	}

	@Override
	public void evaluate(final ISession session, final EvaluationContext context, final ValueNode value)
	{
		from.evaluate(session, context);
		Date first = from.getDate();
		if (first == null)
			return;
		to.evaluate(session, context);
		Date second = to.getDate();
		if (second == null)
			return;	
		if (ignoreDaylightSaving)
		{
			first = session.getDateManager().removeDaylightSavingTime(first);
			second = session.getDateManager().removeDaylightSavingTime(second);
		}
		// Each date is cut to whole seconds before subtracting, and the order does not matter:
		// 10,000 ms and 3,500 ms give 10 - 3 = 7.
		value.setDurationValue(session, Math.abs(first.getTime() / 1000L - second.getTime() / 1000L));
	}

	@Override
	public void displayValue(final ISession session, final Term term, final int depth, final NodeContext generation, final boolean withLink)
	{
		from.describe(session, term, depth + 1, generation, withLink);
		session.getConsole().information(new LiteralTranslation("-"));
		to.describe(session, term, depth + 1, generation, withLink);
	}

	@Override
	protected TermNode createTermNode(final ISession session, final NodeContext generation)
	{
		final var trans = new TermNode(new LiteralTranslation("-"));
		from.addNode(session, trans, generation);
		to.addNode(session, trans, generation);
		return trans;
	}

	@Override
	public void save(final INodeSaver node, final boolean modified)
	{
		super.save(node, modified);

		from.save(node.addNode("from"), modified);
		to.save(node.addNode("to"), modified);
		// A false flag is not written. load reads it with getBooleanOrFalse, so a missing entry
		// comes back as false.
		if (ignoreDaylightSaving)
			node.setBoolean("ignore_DST", ignoreDaylightSaving);
		
	}

	@Override
	public void load(final INodeLoader node)
	{
		super.load(node);

		from.load(node.getNode("from"));
		to.load(node.getNode("to"));
		ignoreDaylightSaving = node.getBooleanOrFalse("ignore_DST");
	}
}
