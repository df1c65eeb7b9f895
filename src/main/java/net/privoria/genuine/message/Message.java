/*
 * Pairs a translation with a message type and renders it through the session's console as a
 * detail, a text line or a type symbol. The static ERROR and WARNING instances carry no
 * translation and are shared, while newMessage and the constructor create separate ones. Each
 * build method fetches the console from the session at call time.
 */
package net.privoria.genuine.message;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;

public final class Message {
	
	/**
	 * These shared instances have a null translation, so rendering them passes null to the console
	 * as the translation.
	 */
	public final static Message ERROR = new Message(null, MessageType.ERROR);
	public final static Message WARNING = new Message(null, MessageType.WARNING);

	public static Message newMessage(final ITranslation translation, final MessageType messageType) {
		return new Message(translation, messageType);
	}
	
	/**
	 * Only ERROR and WARNING have shared instances; INFORMATION or a null type yields null.
	 */
	public static Message getMessage(final MessageType messageType) {
		if(messageType==MessageType.ERROR) {
			return ERROR;
		}
		if(messageType==MessageType.WARNING) {
			return WARNING;
		}
		return null;
	}
	
	private final ITranslation translation;
	public ITranslation getTranslation() {
		return translation;
	}

	private final MessageType messageType;
	public MessageType getMessageType() {
		return messageType;
	}
	
	public Message(final ITranslation translation, final MessageType messageType) {
		this.translation = translation;
		this.messageType = messageType;
	}
	
	public void buildMessageDetail(final ISession session) {
		session.getConsole().messageDetail(getMessageType(), getTranslation());		
	}
	
	public void buildTextMessage(final ISession session) {
		session.getConsole().textMessage(getMessageType(), getTranslation());		
	}

	/**
	 * INFORMATION, like any other type, draws no symbol.
	 */
	public void buildSymbol(final ISession session) {
		if(getMessageType()==MessageType.ERROR) {
			session.getConsole().symbolError();
		}
		else if(getMessageType()==MessageType.WARNING) {
			session.getConsole().symbolWarning();
		}
	}
	
}
