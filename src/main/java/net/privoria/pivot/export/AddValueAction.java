/*
 * Add button shown on the statistics list. It offers the same choices as the parent
 * StatisticsAction's custom values, with the add title and icon, and otherwise inherits its
 * selection behaviour from StatisticsSelectionAction.
 */
package net.privoria.pivot.export;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class AddValueAction extends StatisticsSelectionAction {

	final StatisticsAction parent;
	
	AddValueAction(final StatisticsAction parent, final Action backAction, final IBinder table, final Entity entity) {
		super(backAction, table, entity);
		this.parent = parent;
	}

	@Override
	protected ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected Iterable getChoices() {
		return parent.getCustomValues();
	}
	
}
