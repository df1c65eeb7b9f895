/*
 * Short action that resolves a stored path through the owner and opens the resulting link in the
 * viewer manager, externally for file and document edit modes.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class OpenFileAction extends ShortAction {

	final TextFormField owner;
	final String path;

	OpenFileAction(TextFormField owner, Action parentAction, String path) {

		super(parentAction);

		this.owner = owner;
		this.path = path;

	}

	@Override
	public ITranslation getTitle() {
		return OpenTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.OPEN;
	}

	@Override
	protected void executeInternal(ISession session) {

		String link = this.owner.resolveLink(this.path);
		// A path the owner cannot resolve gives null, and the action does nothing.
		if (link == null) {
			return;
		}

		boolean external = false;

		// Only FILE and DOCUMENT set the external flag; every other edit mode opens with false.
		switch (this.owner.getEditMode()) {
		case FILE:
		case DOCUMENT:
			external = true;
			break;
		default:
			break;
		}

		session.getViewerManager().open(link, external);

	}

}
