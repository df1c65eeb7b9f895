/*
 * Short action with a phone icon that dials the text read from the given accessor by asking the
 * session's viewer manager to open a tel: link.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CallTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class CallAction extends ShortAction {

	final TextFormField owner;
	final IValueAccessor accessor;

	CallAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {

		super(parentAction);

		this.owner = owner;
		this.accessor = accessor;

	}

	@Override
	public ITranslation getTitle() {
		return CallTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.PHONE;
	}

	@Override
	protected void executeInternal(ISession session) {

		String text = (String) accessor.getValue();
		// No value means nothing to dial, so the action ends without opening anything.
		if (text == null) {
			return;
		}

		// The text follows the scheme unchanged, e.g. "555 0100" opens "tel:555 0100"; false is
		// the flag OpenFileAction names external.
		session.getViewerManager().open("tel:" + text, false);

	}

}
