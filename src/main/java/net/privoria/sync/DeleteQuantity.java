/*
 * Builds the count message for deletions from the delete wording, the count and the binder notion;
 * like the copy messages, it sets no message type and returns null.
 */
package net.privoria.sync;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DeleteTranslation;

final class DeleteQuantity implements ITranslationQuantity
  {

    @Override
    public ITranslation getTranslation(int count)
      {
        return Translations.doXCountY(DeleteTranslation.INSTANCE, count, AbstractBinder.BINDER_NOTION);
      }

    @Override
    public MessageType getMessageType()
      {
        return null;
      }

  }
