/*
 * Chart for one statistic whose records come from the grandparent StatisticsAction, so that
 * action's custom values override the table's visible entities for the statistic's definition.
 */
package net.privoria.pivot.export;

import net.privoria.binder.IBinder;
import net.privoria.grouping.StatisticDefinition;
import net.privoria.genuine.ui.action.Action;

class StatisticValuesAction extends ChartAction {

	final StatisticAction parent;
	
	StatisticValuesAction(final StatisticAction parent, final Action backAction, final IBinder table, final StatisticDefinition statistic) {
		super(backAction, table, statistic);
		
		this.parent = parent;
	}
	
	@Override
	protected Iterable getRecords() {
		return parent.parent.getValues(parent.statistic.getDefinition());
	}

}
