/*
 * Action-bar eraser on the filter screen that resets every restriction of the link field in one
 * step: allowed values, variety and denied values, plus the relative flag.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EraseAllAction extends ShortAction {
	final FilterAction owner;

	EraseAllAction(FilterAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Enabled while any of the three collections holds something; the relative flag alone does
		// not enable it.
		return !owner.model.getVariety().isEmpty() || !owner.model.getAllowedValues().isEmpty() || !owner.model.getDeniedValues().isEmpty();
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
		owner.model.getAllowedValues().reset();
		owner.model.getVariety().clear();
		owner.model.getDeniedValues().reset();
		// With the flag cleared, FilterAction shows the relative switch only if the source still
		// has relation fields to the model.
		owner.model.allowedValuesRelative = false;
	}
}
