/*
 * Selection step used by StatisticsAction.canExecute to decide availability; its choices are the
 * parent's custom values, which are null unless a subclass supplies some.
 */
package net.privoria.pivot.export;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.genuine.ui.action.Action;

class StatisticsValuesAction extends StatisticsSelectionAction {

	final StatisticsAction parent;

	StatisticsValuesAction(StatisticsAction parent, Action backAction, IBinder table, Entity definition) {
		super(backAction, table, definition);
		this.parent = parent;
	}

	@Override
	protected Iterable getChoices() {
		return parent.getCustomValues();
	}

}
