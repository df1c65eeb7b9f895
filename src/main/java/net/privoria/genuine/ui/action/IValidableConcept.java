/*
 * Named, typed validable concept. collectValidation takes the MessageCollector from the message
 * package, which is a different type from the action package's collector of the same simple name.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValidable;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.IValidableNotion;
import net.privoria.genuine.translation.ITranslation;

public interface IValidableConcept extends IValidable, IValidableNotion {
	
	ITranslation getName();
	
	INotion getType();
	
	@Override
	void collectValidation(ISession session, net.privoria.genuine.message.MessageCollector collector);
	
}
