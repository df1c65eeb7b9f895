/*
 * Chooses a translation for a quantity and reports its message type.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.message.MessageType;

public interface ITranslationQuantity {

  public ITranslation getTranslation(int quantity);

  public MessageType getMessageType();

}
