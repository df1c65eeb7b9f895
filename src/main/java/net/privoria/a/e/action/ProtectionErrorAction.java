package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.LicenseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ViewStorePageAction;

/**
 * Shown on the binder list when the protection check fails outside a private local folder: the
 * licence is reported invalid, and the store page is offered. Nothing here lifts the protection.
 */
class ProtectionErrorAction extends BackableAction {

	final BinderListPageAction owner;

	ProtectionErrorAction(final BinderListPageAction owner, final Action backAction, final ISession session) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return LicenseTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.LOCK;
	}

	@Override
	protected void executeInternal(final ISession session) {
		session.getConsole().textError(InvalidTranslation.INSTANCE);
		// The same application id as the other store pages of the binder list.
		session.getConsole().actionOpenableIconDecoration(new ViewStorePageAction(this.getBackAction(), "com.example.app"));
	}

}
