/*
 * Quantity wording that ignores the count and yields the shared close translation with no message
 * type; the disconnect-folders step uses it as its quantity.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.world.CloseTranslation;

final class CloseQuantity implements ITranslationQuantity
{

	@Override
	public ITranslation getTranslation(int quantity)
	{
		return CloseTranslation.INSTANCE;
	}

	@Override
	public MessageType getMessageType()
	{
		return null;
	}

}
