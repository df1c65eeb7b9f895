/*
 * Menu entry for one statistic definition. Executing it opens a StatisticValuesAction on the
 * parent's table, which reads its records back through this action's parent and statistic fields.
 */
package net.privoria.pivot.export;

import net.privoria.grouping.StatisticDefinition;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class StatisticAction extends MiddleAction {

	final StatisticDefinition statistic;
	final StatisticsAction parent;
	
	StatisticAction(final StatisticsAction parent, final Action backAction, final StatisticDefinition statistic) {
		super(backAction);
		
		this.parent = parent;
		this.statistic = statistic;
	}

	@Override
	protected Action executeInternal(final ISession session) {
		return new StatisticValuesAction(this, getBackAction(), parent.getTable(), statistic);
	}

}
