/*
 * Supplies the count message for central-to-local copies, built from that sync mode, the count and
 * the binder notion; it sets no message type and returns null.
 */
package net.privoria.sync;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;

final class CentralToLocalQuantity implements ITranslationQuantity
  {

    @Override
    public ITranslation getTranslation(int count)
      {
        return Translations.doXCountY(SyncMode.CENTRAL_TO_LOCAL, count, AbstractBinder.BINDER_NOTION);
      }

    @Override
    public MessageType getMessageType()
      {
        return null;
      }

  }
