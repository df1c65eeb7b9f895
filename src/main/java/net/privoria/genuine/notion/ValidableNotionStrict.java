/*
 * Makes both an empty caption and a duplicate caption errors, so the empty case reports the
 * required text rather than the empty text.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;

public abstract class ValidableNotionStrict extends ValidableNotion {

	protected ValidableNotionStrict(Notioner notioner) {
		super(notioner);
	}

	@Override
	protected MessageType getEmptyMessageType(ISession session) {
		return MessageType.ERROR;
	}

	@Override
	protected MessageType getDuplicateMessageType(ISession session) {
		return MessageType.ERROR;
	}
}
