/*
 * Denying check that holds a Licence and overrides onDenied with an empty body, so a denial
 * through it shows nothing to the user.
 */
package net.privoria.a.m.license;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class SilentDeniedAction extends LicenceCheck
{
	final Licence licence;
	
	SilentDeniedAction(final Licence licence)
	{
		super();
		this.licence = licence;
	}
	
	@Override
	public void onDenied(ISession session, Action action)
	{
	}
}
