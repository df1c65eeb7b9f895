/*
 * Concept validation that always runs the notion checks for an empty or duplicate name first, then
 * the subclass's own checks through collectValidationInternal; those notion checks inspect the
 * caption Notioner.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.IValidableConcept;

public abstract class ValidableConcept extends ValidableNotion implements IValidableConcept {

	protected ValidableConcept(Notioner caption) {
		super(caption);
	}
	
	@Override
	public abstract INotion getType();

	@Override
	public abstract ITranslation getName();
	
	@Override
	public final void collectValidation(ISession session, MessageCollector messageCollector) {
		this.collectNotionValidation(session, messageCollector);
		this.collectValidationInternal(session, messageCollector);
	}
	
	protected abstract void collectValidationInternal(ISession session, MessageCollector messageCollector);
}
