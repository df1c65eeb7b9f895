/*
 * Static entry points for licence checks and for the store-page actions that sell or update
 * licences; each factory wraps the forward action with a fixed package identifier.
 */
package net.privoria.a.m.license;

import net.privoria.binder.MessageTally;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

public class LicenceUtils
{
	public static final boolean isAllowed(final ISession session, final LicensedOperation operation)
	{
		return operation.resolve(session).isAllowed();
	}
	
	/**
	 * Resolves the check once and, when it denies, calls its onDenied with the given action before
	 * returning false, so callers can skip the operation on a false result.
	 */
	public static final boolean requireLicence(final ISession session, final Action action, final LicensedOperation operation)
	{
		LicenceCheck check = operation.resolve(session);
		if(check.isAllowed())
		{
			return true;
		}
		check.onDenied(session, action);
		return false;
	}

	public static final Action proLicenceAction(final Action forwardAction)
	{
		return new InstallLicenceAction(forwardAction, "com.example.app.pro");
	}

	public static final Action pro2LicenceAction(final Action forwardAction)
	{
		return new InstallProLicenceAction(forwardAction, "com.example.app.pro2");
	}
	
	public static final Action trialAction(final Action forwardAction, final MessageTally trial)
	{
		return new AddTrialDaysAction(forwardAction, "com.example.app.trialextension", trial);
	}

	/**
	 * Uses the same package identifier as proLicenceAction, only with an update title.
	 */
	public static final Action updateAction(final Action forwardAction)
	{
		return new UpdateLicenceAction(forwardAction, "com.example.app.pro");
	}
}
