package net.privoria.genuine;

/**
 * Biometric manager to manage the identification of the user.
 */
public interface IBiometricManager
{
	/**
	 * Check the identification of the user.
	 */
	void check();
}
