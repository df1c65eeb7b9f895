package net.privoria.genuine;

import net.privoria.genuine.message.MessageCollector;

/**
 * Interface which is implemented by all the data objects which can be
 * validated. A data object can be either valid or invalid depending on its
 * current internal state.
 */
public interface IValidable
{
	/**
	 * Perform the validation and add messages in the message collector when a test fails.
	 *
	 * @param session
	 *            The session in which the validation is performed
	 * @param messageCollector
	 *            the message collector in which the messages are written when a test fails
	 */
	void collectValidation(ISession session, MessageCollector messageCollector);
}
