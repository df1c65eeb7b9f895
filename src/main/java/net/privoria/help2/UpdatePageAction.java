/*
 * Entry inside PlayStoreMenuAction that opens the store page for the given application id through
 * ViewStorePageAction, labelled as an update with the database icon. Its owner is the store
 * submenu, not the about page.
 */
package net.privoria.help2;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

class UpdatePageAction
		extends ViewStorePageAction {

	final PlayStoreMenuAction owner;

	UpdatePageAction(PlayStoreMenuAction owner,Action backAction,
			String applicationId) {
		super(backAction, applicationId);
		this.owner = owner;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.DATABASE;
	}

	@Override
	protected ITranslation getTitle() {
		return UpdateTranslation.INSTANCE;
	}

}
