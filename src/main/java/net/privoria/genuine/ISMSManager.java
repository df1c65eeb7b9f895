/*
 * Declares composing a text message to the given phone numbers.
 */
package net.privoria.genuine;

public interface ISMSManager
{
	void compose(Iterable<String> phoneNumbers);
}
