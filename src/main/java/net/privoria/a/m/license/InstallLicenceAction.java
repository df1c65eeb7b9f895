/*
 * Store-page action that offers the licence package it is given, shown with an unlock icon.
 */
package net.privoria.a.m.license;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.InstallLicenseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

final class InstallLicenceAction extends ViewStorePageAction
{
	InstallLicenceAction(final Action forwardAction, final String licencePackage)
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
		
		// Once the pro licence setting is true the offer is hidden, in addition to any condition
		// the base store-page action applies.
		if(session.getSettingManager().getProLicence().getBoolean())
		{
			return false;
		}
		return true;
	}
	
	@Override
	public IIcon getIcon()
	{
		return Icon.UNLOCK;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return InstallLicenseTranslation.INSTANCE;
	}
}
