/*
 * Validates a Notioner's caption. An empty caption yields an empty or required message; otherwise
 * each sibling whose caption matches in the session localization yields a duplicate message.
 * Subclasses choose the message types and supply the siblings, and a null type makes the builder
 * return null instead of a message.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.world.AlreadyUsedTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;

public abstract class ValidableNotion implements IValidableNotion {
	
	private final Notioner notioner;
	
	protected ValidableNotion(Notioner notioner) {
		super();
		this.notioner = notioner;
	}

	protected Notioner getNotioner() {
		return this.notioner;
	}

	@Override
	public final void collectNotionValidation(ISession session, MessageCollector messageCollector) {
		// Emptiness is checked with no localization, while duplicates are compared only in the
		// session localization.
		if(this.getNotioner().isEmpty()) {
			messageCollector.addMessage(this.buildMessageIfEmpty(session));
		}
		else {
			
			String currentCaption = this.getNotioner().singular().translate(session.getLocalization());
			// Each matching sibling adds its own message, so two siblings with the same caption
			// give two. getSieblings must yield INotion elements and leave out this notioner, or
			// it matches its own caption.
			for(INotion notion : (Iterable<INotion>) this.getSieblings(session)) {
				
				String caption = notion.singular().translate(session.getLocalization());
				// Comparison goes through the string manager with the session's locale tag rather
				// than String.equals.
				if(session.getStringManager().equals(session.getLocaleTag(), caption, currentCaption)) {
					messageCollector.addMessage(this.buildMessageIfDuplicate(session));
				}
			}
		}
	}
	
	protected abstract Iterable getSieblings(ISession session);
	
	protected final Message buildMessageIfEmpty(ISession session) {
		MessageType messageType = this.getEmptyMessageType(session);
		if(messageType == null) {
			return null;
		}
		// Only WARNING uses the empty text; ERROR or any other type uses the required text.
		if(messageType == MessageType.WARNING) {
			return Message.newMessage(EmptyTranslation.INSTANCE, messageType);
		}
		else {
			return Message.newMessage(RequiredTranslation.INSTANCE, messageType);
		}
	}
	
	protected abstract MessageType getEmptyMessageType(ISession session);
	
	protected final Message buildMessageIfDuplicate(ISession session) {
		MessageType messageType = this.getDuplicateMessageType(session);
		if(messageType == null) {
			return null;
		}
		return Message.newMessage(AlreadyUsedTranslation.INSTANCE, messageType);
	}
	
	protected abstract MessageType getDuplicateMessageType(ISession session);
}
