/*
 * Check that permits every operation; LicenceCheck.DEFAULT is an instance of it.
 */
package net.privoria.a.m.license;

final class AllowedLicenceCheck extends LicenceCheck
{
	@Override
	public boolean isAllowed()
	{
		return true;
	}
}
