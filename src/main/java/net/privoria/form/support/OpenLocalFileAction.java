/*
 * Opens a file from the local folder in the viewer, passing the field's read-only setting for the
 * document application. executeNext decides where the interface goes next. After a successful open
 * it returns the back action. For a file of size 0 it shows an error with the file's URL and
 * returns null.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FileIsNotAvailableTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class OpenLocalFileAction extends MiddleBackableAction {
	final TextFormField owner;
	final String path;
	OpenLocalFileAction(TextFormField owner, Action parentAction, String path) {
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
	protected Action executeNext(ISession session) {
		long size = session.getFolderManager().getLocalFolder().getFileSize(this.path);
		// Any size of 0 counts as unavailable, so an empty file gets the same error as one that
		// cannot be read.
		if(size == 0) {
			session.getConsole().textError(FileIsNotAvailableTranslation.INSTANCE);
			session.getConsole().sectionField(NameTranslation.INSTANCE);
			session.getConsole().textNormal().information(session.getFolderManager().getLocalFolder().getURL(this.path));
		}
		else {
			session.getViewerManager().openLocalFile(this.path, this.owner.documentApplicationReadOnly);
			return getBackAction();
		}
		return null;
	}
}
