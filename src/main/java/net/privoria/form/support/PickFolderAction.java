/*
 * Short add action that asks the folder manager for a folder, starting from the owner's pathBegin,
 * and stores the chosen path back there.
 */
package net.privoria.form.support;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PickFolderAction extends ShortAction {

	final TextFormField owner;

	PickFolderAction(TextFormField owner, Action parentAction) {

		super(parentAction);

		this.owner = owner;

	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected void executeInternal(ISession session) {

		String path = session.getFolderManager().pickFolder(this.owner.pathBegin);
		// A null or empty result leaves pathBegin as it was.
		if (ForString.isNullOrEmpty(path)) {
			return;
		}

		this.owner.pathBegin = path;

	}

}
