/*
 * Builds the count message for merges from the merge wording, the count and the binder notion;
 * unlike the copy and delete messages, it is flagged as a warning.
 */
package net.privoria.sync;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.MergeTranslation;

final class MergeQuantity implements ITranslationQuantity
  {

    @Override
    public ITranslation getTranslation(int count)
      {
        return Translations.doXCountY(MergeTranslation.INSTANCE, count, AbstractBinder.BINDER_NOTION);
      }

    @Override
    public MessageType getMessageType()
      {
        return MessageType.WARNING;
      }

  }
