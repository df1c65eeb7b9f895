/*
 * Intermediate step that shows the please-wait indicator and then hands control to the wrapped
 * import action. StartAction.thenOpen places it in front of binder imports, so the wait message
 * appears before the import starts.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

final class ImportAction
		extends MiddleBackableAction {

	/**
	 * Import action that runs after the wait message; back is where this step returns.
	 */
	final Action next;

	ImportAction(Action back,Action next) {
		super(back);
		this.next = next;
	}

	@Override
	protected ITranslation getTitle() {
		return ImportTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.DOWNLOAD;
	}

	@Override
	protected Action executeNext(ISession session) {
		session.getConsole().pleaseWait();
		return next;
	}

}
