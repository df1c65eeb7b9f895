package net.privoria.a.m.license;

import net.privoria.genuine.ISession;

/**
 * One licence condition of an operation: whether it applies to the session, and the check it
 * gives when it does.
 */
public interface LicenceRule
{
	boolean applies(ISession session);

	LicenceCheck resolve(ISession session, LicensedOperation operation);
}
