/*
 * Supplies the count message for local-to-central copies, built from that sync mode, the count and
 * the binder notion; it sets no message type and returns null.
 */
package net.privoria.sync;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;

final class LocalToCentralQuantity implements ITranslationQuantity
  {

    @Override
    public ITranslation getTranslation(int count)
      {
        return Translations.doXCountY(SyncMode.LOCAL_TO_CENTRAL, count, AbstractBinder.BINDER_NOTION);
      }

    @Override
    public MessageType getMessageType()
      {
        return null;
      }

  }
