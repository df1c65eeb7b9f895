/*
 * Chart action for a finished statistic definition whose records are supplied by the owning
 * selection action rather than by the model directly.
 */
package net.privoria.pivot.export;

import net.privoria.binder.IBinder;
import net.privoria.grouping.StatisticDefinition;
import net.privoria.genuine.ui.action.Action;

class ExecuteStatisticsAction extends ChartAction {
	
	final StatisticsSelectionAction owner;
	
	ExecuteStatisticsAction(final StatisticsSelectionAction owner, final Action backAction, final IBinder model,
			final StatisticDefinition definition) {
		super(backAction, model, definition);
		
		this.owner = owner;
	}
	
	/**
	 * The records come from the owner's getDefaultChoices, which is getChoices when not null and
	 * otherwise the visible entities of the owner's dimension.
	 */
	@Override
	protected Iterable getRecords() {
		return this.owner.getDefaultChoices();
	}

}
