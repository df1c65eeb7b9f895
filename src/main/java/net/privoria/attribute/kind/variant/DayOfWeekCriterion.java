/*
 * A weekday term: it evaluates a date operand and is true when the day of week reported by the
 * session's date manager is one of the selected day indices. The selected days live in a
 * package-private set shared with setDay and with DayOfWeekField, which toggles one index per
 * checkbox in the detail view. Indices 0 to 6 are the ones displayed and saved. Each selected day
 * is saved as its own day node beside a date child node.
 */
package net.privoria.attribute.kind.variant;

import java.util.LinkedHashSet;
import java.util.Set;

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
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class DayOfWeekCriterion extends AbstractField {
	
	public final static ITranslation TITLE = Translations.subjectObjectSingular(PredefinedNotions.WEEK, PredefinedNotions.DAY).singular();

	public final static Serial SERIAL = new Serial("day_of_week");

	public DayOfWeekCriterion(final ComputationContext aComputationContext) {
		super(SERIAL, aComputationContext);
	}

	private final PreciseDateAggregate date = new PreciseDateAggregate(this.getStorage(), true);
	
	public PreciseDateAggregate getDate() {
		return this.date;
	}

	/**
	 * Raw set of Integer indices; int arguments are boxed, so add, contains and remove with an int
	 * match the stored Integer values.
	 */
	final Set days = new LinkedHashSet();
	
	public void setDay(final int aDay, final boolean aValue) {
		if (aValue)
			this.days.add(aDay);
		else
			this.days.remove(aDay);
	}
	
	@Override
	protected void displayDetail(final ISession aSession, final Action aOpenedAction, final NodeContext aNodeContext) {
		
		this.date.showRequiredField(aSession, aOpenedAction, aNodeContext, PredefinedNotions.DATE);
		
		aSession.getConsole().sectionField(PredefinedNotions.DAY.plural());

		// An empty selection is flagged as an error, and hasValue also reports false for it.
		if (this.days.isEmpty())
			aSession.getConsole().textError(Translations.quantity0X(PredefinedNotions.DAY));

		// One boolean field per index from 0 to 6, each labelled with the locale's day name.
		for (int index = 0; index < 7; ++index)
			aSession.getConsole().field(aOpenedAction, aSession.getDateManager().getDayName(aSession.getLocaleTag(), index), new DayOfWeekField(this, index));

	}

	@Override
	public ITranslation getTermTitle() {
		return TITLE;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE138;
	}

	@Override
	public boolean hasValue() {
		return this.date.isComplete() && !this.days.isEmpty();
	}

	@Override
	public void evaluate(final ISession aSession, final EvaluationContext aEvaluationContext, final ValueNode aValueNode) {
		
		this.date.evaluate(aSession, aEvaluationContext);
		
		final PreciseDate value = this.date.getDate();
		
		// A date that evaluates to null returns without writing any boolean to the node.
		if (value == null)
			return;
		
		// For example, with days {1, 3} and a date for which getDayOfWeek returns 3, the node
		// becomes true; a return of 5 gives false.
		final int dayOfWeek = aSession.getDateManager().getDayOfWeek(value);
		
		aValueNode.setBooleanValue(aSession, this.days.contains(dayOfWeek));
		
	}

	@Override
	public void displayValue(final ISession aSession, final Term aRoot, final int aDepth, final NodeContext aNodeContext,
			final boolean aDisplaySeen) {
		
		aSession.getConsole().information(PredefinedNotions.DAY);

		for (int index = 0; index < 7; ++index)
			if (this.days.contains(index))
				aSession.getConsole().informationNoCapital(aSession.getDateManager().getDayName(aSession.getLocaleTag(), index));
		
		this.date.describe(aSession, aRoot, aDepth + 1, aNodeContext, aDisplaySeen);
		
	}

	@Override
	protected TermNode createTermNode(final ISession aSession, final NodeContext aNodeContext) {
		final TermNode result = new TermNode(TITLE);
		this.date.addNode(aSession, result, aNodeContext);
		return result;
	}

	@Override
	public void save(final INodeSaver aNode, final boolean aDeep) {
		
		super.save(aNode, aDeep);
		
		// Days are written in ascending index order, with one child node per selected day.
		for (int index = 0; index < 7; ++index)
			if (this.days.contains(index))
				aNode.addNode("day").setInteger("index", index);
		
		this.date.save(aNode.addNode("date"), aDeep);
		
	}

	@Override
	public void load(final INodeLoader aNode) {
		
		super.load(aNode);
		
		// Each day node adds its index to the set and nodes without an integer are skipped;
		// indices already in the set stay, since the set is not cleared here.
		for (final INodeLoader node : (Iterable<INodeLoader>) aNode.getNodes("day")) {
			final Integer index = node.getInteger("index");
			if (index != null)
				this.days.add(index);
		}
		
		this.date.load(aNode.getNode("date"));
		
	}

}
