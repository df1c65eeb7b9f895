/*
 * Quantity wording for the desktop application download step that ignores the count and joins the
 * update wording to the desktop application notion.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.world.UpdateTranslation;

class UpdateQuantity implements ITranslationQuantity
{

	final WebFileDownload download;

	UpdateQuantity(WebFileDownload download)
	{
		this.download = download;
	}

	@Override
	public ITranslation getTranslation(int quantity)
	{
		// A new concatenation is built on each call, and the message type is always null.
		return new ConcatenateTranslation(UpdateTranslation.INSTANCE, PredefinedNotions.DESKTOP_APPLICATION);
	}

	@Override
	public MessageType getMessageType()
	{
		return null;
	}

}
