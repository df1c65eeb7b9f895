/*
 * Short action with a pulse icon that passes the accessor's text to the viewer manager's ping.
 */
package net.privoria.form.support;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PingAction extends ShortAction {

	final TextFormField owner;
	final IValueAccessor accessor;

	PingAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {

		super(parentAction);

		this.owner = owner;
		this.accessor = accessor;

	}

	@Override
	public ITranslation getTitle() {
		return PredefinedTranslations.PING;
	}

	@Override
	public IIcon getIcon() {
		return Icon.PULSE;
	}

	@Override
	protected void executeInternal(ISession session) {
		String text = (String) this.accessor.getValue();
		// Unlike CallAction and SendAction, which stop only on null, this also skips an empty
		// string, so ping is never called with empty text.
		if (ForString.isNullOrEmpty(text)) {
			return;
		}
		session.getViewerManager().ping(text);
	}

}
