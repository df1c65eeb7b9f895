/*
 * Gathers messages and reduces them to the single most severe one, which then decides the tint,
 * detail, text or symbol shown. Every query rescans the list through getWorstMessage, so results
 * reflect later additions. With nothing collected, each query falls back to a null type, the
 * caller's tint, false, or no output.
 */
package net.privoria.genuine.message;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.Tint;

public final class MessageCollector {

	/**
	 * Returns a fresh, empty collector on every call.
	 */
	public static final MessageCollector newInstance() {
		return new MessageCollector();
	}

	private final List<Message> messages = new ArrayList<>();
	
	public void addMessage(final Message message) {
		// Nulls are dropped, so a null from Message.getMessage(INFORMATION) can be passed straight
		// in.
		if(message==null) {
			return;
		}
		messages.add(message);
	}

	/**
	 * The first message seeds the result. A later WARNING replaces it only if it is INFORMATION,
	 * so the earliest warning is kept, and any later ERROR is returned at once. For example,
	 * [INFORMATION a, WARNING b, WARNING c] gives b, [WARNING a, ERROR b] gives b, and an empty
	 * list gives null.
	 */
	public Message getWorstMessage() {
		Message result = null;
		for(final Message message : messages) {
			if(result==null) {
				result = message;
				continue;
			}
			switch(message.getMessageType()) {
			case ERROR:
				return message;
			case WARNING:
				if(result.getMessageType()==MessageType.INFORMATION) {
					result = message;
				}
				break;
			case INFORMATION:
			default:
				break;					
			}
		}
		return result;
	}

	public MessageType getWorstMessageType() {
		final Message worstMessage = getWorstMessage();
		if(worstMessage==null) {
			return null;
		}
		return worstMessage.getMessageType();
	}

	/**
	 * Maps ERROR and WARNING to the console tints; INFORMATION or an empty collector returns the
	 * passed tint unchanged.
	 */
	public Tint getColor(final Tint color) {
		final MessageType worstMessageType = getWorstMessageType();
		if(worstMessageType!=null) {
			switch(worstMessageType) {
			case ERROR:
				return Console.ERROR_TINT; 
			case WARNING:
				return Console.WARNING_TINT; 
			case INFORMATION:
			default:
				break;
			}
		}
		return color;
	}
	
	/**
	 * The boolean tells callers whether anything was written, so they can render something else
	 * when nothing was collected.
	 */
	public boolean buildForView(final ISession session) {
		final Message worstMessage = getWorstMessage();
		if(worstMessage==null) {
			return false;
		}
		session.getConsole().messageDetail(worstMessage.getMessageType(), worstMessage.getTranslation());
		return true;
	}
	
	public boolean buildText(final ISession session) {
		final Message worstMessage = getWorstMessage();
		if(worstMessage==null) {
			return false;
		}
		worstMessage.buildTextMessage(session);
		return true;
	}
	
	public void buildForViewSymbol(final ISession session) {
		final Message worstMessage = getWorstMessage();
		if(worstMessage==null) {
			return;
		}
		worstMessage.buildSymbol(session);
	}
	
}
