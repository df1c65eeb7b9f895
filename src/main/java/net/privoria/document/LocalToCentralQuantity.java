/*
 * Supplies the count caption for documents moved from the local folder to the central one, passing
 * the quantity to Translations.doXCountY with LOCAL_TO_CENTRAL and the document notion; no message
 * type is given.
 */
package net.privoria.document;

import net.privoria.binder.AbstractBinder;
import net.privoria.sync.SyncMode;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;

final class LocalToCentralQuantity implements ITranslationQuantity
{

	@Override
	public ITranslation getTranslation(int quantity)
	{
		return Translations.doXCountY(SyncMode.LOCAL_TO_CENTRAL, quantity, AbstractBinder.DOCUMENT_NOTION);
	}

	@Override
	public MessageType getMessageType()
	{
		return null;
	}

}
