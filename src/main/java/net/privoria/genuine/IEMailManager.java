/*
 * Declares mail composition with optional attachments, a check for whether attaching is possible,
 * and a fixed support address.
 */
package net.privoria.genuine;

public interface IEMailManager
{
	public static final String SUPPORT_EMAIL = "support@vendor.example";

	boolean canAttach();

	void compose(Iterable attachments, String subject, String to, String body, String language);
}
