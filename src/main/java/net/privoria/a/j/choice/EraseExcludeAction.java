/*
 * Eraser placed in ExcludeAction's action bar that empties the link field's denied values. It
 * reaches the model through ExcludeAction's owning FilterAction.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EraseExcludeAction extends ShortAction {
	final ExcludeAction owner;

	EraseExcludeAction(ExcludeAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Enabled only while at least one denied value exists to remove.
		return !owner.owner.model.getDeniedValues().isEmpty();
	}

	@Override
	protected ITranslation getTitle() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Only the denied values are reset; allowed and included values and the variety are left
		// as they are.
		owner.owner.model.getDeniedValues().reset();
	}
}
