/*
 * A store page action titled with the general conditions text and a scroll icon; LicenseAction
 * creates it and passes an application id on to ViewStorePageAction.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.GeneralConditionsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

class GeneralConditionsAction extends ViewStorePageAction {

	final LicenseAction owner;

	GeneralConditionsAction(LicenseAction owner, Action backAction, String applicationId) {
		super(backAction, applicationId);

		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return GeneralConditionsTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.SCROLL;
	}

}
