/*
 * Direct store-page entry of the about page, shown when the local folder is not private.
 * ViewStorePageAction opens the page for the given application id, and this class sets the store
 * title and icon.
 */
package net.privoria.help2;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

class PlayStorePageAction
		extends ViewStorePageAction {

	final AboutAction owner;

	PlayStorePageAction(AboutAction owner,Action backAction,
			String applicationId) {
		super(backAction, applicationId);
		this.owner = owner;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.STORE;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.PLAY_STORE;
	}

}
