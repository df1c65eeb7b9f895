/*
 * Store-page action for the package it is given, shown with the pro icon.
 */
package net.privoria.a.m.license;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.InstallProLicenseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

final class InstallProLicenceAction extends ViewStorePageAction
{
	InstallProLicenceAction(final Action forwardAction, final String licencePackage)
	{
		super(forwardAction, licencePackage);
	}

	@Override
	public boolean canExecute(final ISession session)
	{
		if(!super.canExecute(session))
		{
			return false;
		}
		
		// Offered only when the settings say a pro licence is required and the getPro2Licence
		// setting is still false; both tests run after the base class's own check.
		if(!session.getSettingManager().getProLicenseRequired().getBoolean())
		{
			return false;
		}

		if(session.getSettingManager().getPro2Licence().getBoolean())
		{
			return false;
		}
		return true;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.PRO;
	}

	@Override
	protected ITranslation getTitle()
	{
		return InstallProLicenseTranslation.INSTANCE;
	}
}
