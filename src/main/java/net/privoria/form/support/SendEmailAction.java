/*
 * Starts an email to the address stored in the field. The value is read from the accessor and
 * passed as the only recipient to the session's mail manager compose, with every other argument
 * null. A null value opens no composer.
 */
package net.privoria.form.support;

import java.util.Collections;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SendTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SendEmailAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	SendEmailAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
	}
	@Override
	public ITranslation getTitle() {
		return SendTranslation.INSTANCE;
	}
	@Override
	public IIcon getIcon() {
		return Icon.ENVELOPE;
	}
	@Override
	protected void executeInternal(ISession session) {
		String to = (String) this.accessor.getValue();
		if(to == null) {
			return;
		}
		// Collections.singleton wraps the address in an immutable one-element set.
		session.getEMailManager().compose(Collections.singleton(to), null, null, null, null);
	}
}
