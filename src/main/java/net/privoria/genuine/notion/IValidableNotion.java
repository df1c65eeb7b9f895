/*
 * Implemented by objects that add validation messages about a notion to a collector.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;

public interface IValidableNotion {

    void collectNotionValidation(ISession session, MessageCollector messageCollector);

}
