/*
 * Short action that hands the accessor's text to the session's SMS manager to compose a message.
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

class SendAction extends ShortAction {

	final TextFormField owner;

	final IValueAccessor accessor;

	SendAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {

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
		return Icon.SEND;
	}

	@Override
	protected void executeInternal(ISession session) {

		String text = (String) this.accessor.getValue();
		// Only null stops it; an empty string is still passed on to compose.
		if (text == null) {
			return;
		}

		// Collections.singleton wraps the text in a one-element immutable set, e.g. "555 0100"
		// becomes a set holding just that string.
		session.getSMSManager().compose(Collections.singleton(text));

	}

}
