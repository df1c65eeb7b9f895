/*
 * Base licence decision: it denies by default and does nothing on denial, so subclasses override
 * isAllowed, onDenied or both.
 */
package net.privoria.a.m.license;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

public class LicenceCheck
{
	public static final LicenceCheck DEFAULT = new AllowedLicenceCheck();
	
	public boolean isAllowed()
	{
		return false;
	}
	
	public void onDenied(ISession session, Action backedAction)
	{
	}	
}
