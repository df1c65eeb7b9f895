/*
 * Offers the deletion choices for the local folder: its binder files, its documents and, when the
 * folder manager provides one, a cleaning of the other files.
 */
package net.privoria.a.e.action;

import java.util.HashSet;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.DocumentsTranslation;
import net.privoria.genuine.translation.world.OtherTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class DeleteFolderChoicesAction extends BackableAction {

	final DeleteFolderAction owner;

	final ILocalFolder folder;

	DeleteFolderChoicesAction(DeleteFolderAction owner, Action backAction, ILocalFolder folder) {
		super(backAction);

		this.owner = owner;
		this.folder = folder;
	}

	@Override
	protected ITranslation getTitle() {
		return DeleteTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.DELETE;
	}

	@Override
	protected void executeInternal(ISession session) {
		session.getConsole().actionChoose(new FileDeleteAction(this, this.getBackAction(), this.folder, false)).decoration(AbstractBinder.BINDER_NOTION.plural());
		session.getConsole().actionChoose(new DeleteFolderDocumentsAction(this, this.getBackAction(), session)).decoration(DocumentsTranslation.INSTANCE);
		
		// Collects the URL of every entry in the owner's cached folder selection, so the cleaning
		// filter leaves those files out.
		Set exclusion = new HashSet();
		for (BackupFileInfo file : (Iterable<BackupFileInfo>) this.owner.getFolderSelection(session).getEntries()) {
			exclusion.add(this.folder.getURL(file.getName()));
		}
		Action clean = this.owner.getFolderManager().buildCleanLocalFolderAction(this.getBackAction(), new SetExclusionFilter(this, exclusion));
		// buildCleanLocalFolderAction may return null, and then the third choice is omitted;
		// otherwise the action is wrapped in ForwardMiddleAction with this action passed as both
		// of its first two arguments.
		if (clean != null) {
			session.getConsole().actionChoose(new ForwardMiddleAction(this, this, clean)).decoration(OtherTranslation.INSTANCE);
		}
	}

}
