/*
 * Builds a screen of on/off fields, one for each aggregate type in the given list. Each field is
 * labelled with the type's own label and backed by a StatisticToggleField that edits the owner's
 * functions.
 */
package net.privoria.a.j.style;

import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.grouping.AggregateType;

class StatisticsAction extends BackableAction {
	final AbstractPrimitive owner;
	/**
	 * This is a raw list whose elements must all be AggregateType, or the cast in executeInternal
	 * throws ClassCastException when the screen is built.
	 */
	final List statistics;
	StatisticsAction(AbstractPrimitive owner, Action previousAction, List statistics) {
		super(previousAction);
		this.owner = owner;
		this.statistics = statistics;
	}
	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.STATISTIC.plural();
	}
	@Override
	public IIcon getIcon() {
		return Icon.STATISTICS;
	}
	@Override
	protected void executeInternal(ISession session) {
		for(final Object o : this.statistics) {
			final AggregateType statisticType = (AggregateType) o;
			session.getConsole().field(this, statisticType.getLabel(), new StatisticToggleField(this, statisticType));
		}
	}
}
