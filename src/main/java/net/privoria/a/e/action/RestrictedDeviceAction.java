/*
 * Store-page action shown on the binder list when a protected page runs on a private local folder.
 * It keeps the behaviour of ViewStorePageAction, passing the message string through, and only
 * replaces the title with the restricted-device text.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ThisDeviceIsRestrictedTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

class RestrictedDeviceAction extends ViewStorePageAction {

	final BinderListPageAction owner;

	RestrictedDeviceAction(final BinderListPageAction owner, final Action backAction, final String message) {
		super(backAction, message);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return ThisDeviceIsRestrictedTranslation.INSTANCE;
	}


}
