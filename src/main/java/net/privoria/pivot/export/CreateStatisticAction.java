/*
 * Selection step opened when there is no complete statistic to choose; its choices come from the
 * parent StatisticsAction's custom values.
 */
package net.privoria.pivot.export;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.genuine.ui.action.Action;

class CreateStatisticAction extends StatisticsSelectionAction {

	final StatisticsAction parent;
	
	CreateStatisticAction(StatisticsAction parent, Action backAction, IBinder table, Entity entity) {
		super(backAction, table, entity);
		this.parent = parent;
	}

	@Override
	protected Iterable getChoices() {
		return parent.getCustomValues();
	}
	
}
