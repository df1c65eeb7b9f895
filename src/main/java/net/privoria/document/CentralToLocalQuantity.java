/*
 * Supplies the count caption for documents moved from the central folder to the local one.
 * getTranslation passes the quantity to Translations.doXCountY with CENTRAL_TO_LOCAL and the
 * document notion, and getMessageType gives no message type.
 */
package net.privoria.document;

import net.privoria.binder.AbstractBinder;
import net.privoria.sync.SyncMode;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;

final class CentralToLocalQuantity implements ITranslationQuantity
{

	@Override
	public ITranslation getTranslation(int quantity)
	{
		return Translations.doXCountY(SyncMode.CENTRAL_TO_LOCAL, quantity, AbstractBinder.DOCUMENT_NOTION);
	}

	@Override
	public MessageType getMessageType()
	{
		return null;
	}

}
