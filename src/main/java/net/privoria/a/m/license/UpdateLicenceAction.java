/*
 * Store-page action titled update; its icon and availability are left to ViewStorePageAction, and
 * LicenceUtils.updateAction creates it.
 */
package net.privoria.a.m.license;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

final class UpdateLicenceAction extends ViewStorePageAction
{
	UpdateLicenceAction(final Action forwardAction, final String licencePackage)
	{
		super(forwardAction, licencePackage);
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return UpdateTranslation.INSTANCE;
	}
}
