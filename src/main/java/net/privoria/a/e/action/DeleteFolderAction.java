/*
 * Lists the local folder and each distinct external folder with their binder file counts, so the
 * user can pick one to delete from. The local folder's entry opens DeleteFolderChoicesAction,
 * which reads getFolderSelection and getFolderManager back from this owner, while external folders
 * open DeleteExternalFolderAction. All rows sit between the folder manager's edition header and
 * footer. Each folder shows its information and a binder count, and a folder holding no binder
 * files is shown unchoosable.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.binder.FolderEntries;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.help.MainTopics;

public class DeleteFolderAction extends MiddleBackableAction {

	public final EditedObject editedObject;

	private final IFolderManager folderManager;

	/**
	 * Built lazily by getFolderSelection from the local folder and kept for the life of this
	 * action.
	 */
	private FolderEntries folderSelection;

	public DeleteFolderAction(Action backAction, IFolderManager folderManager) {
		super(backAction);

		this.editedObject = Action.defineEditedObject();

		this.folderManager = folderManager;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Disabled whenever the ForTester.tester flag is set.
		if (ForTester.tester) {
			return false;
		}
		return true;
	}

	protected IFolderManager getFolderManager() {
		return this.folderManager;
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
	protected Action executeNext(ISession session) {
		Action action = null;

		IFolderManager folderManager = this.getFolderManager();
		folderManager.buildForEditionHeader(session, this);
		ILocalFolder localFolder = folderManager.getLocalFolder();
		Iterable<?> localFiles = new BinderFileNames(localFolder).listBinderFiles();
		int localFileNumber = ForIterable.getSize(localFiles);
		if (localFileNumber > 0) {
			Action deleteAction= this.createDeleteFolderAction(localFolder);
			session.getConsole().actionChoose(deleteAction);
			localFolder.information(session);
			// The local delete choice becomes the returned action unless an external folder is
			// listed after it.
			action = deleteAction;
		} else {
			session.getConsole().textUnchoosable();
			localFolder.information(session);
		}
		session.getConsole().chooseDecorationDetail(Translations.quantityX(localFileNumber, AbstractBinder.BINDER_NOTION));

		for (IFolder externalFolder : folderManager.getExternalFolders()) {
			// The external list may include the local folder itself; a matching id is skipped so
			// it is not listed twice.
			if (ForString.equals(externalFolder.getId(), localFolder.getId())) {
				continue;
			}
			// A folder whose file name list is null is not shown at all; each folder that is shown
			// sets the returned action back to null.
			if (externalFolder.getFileNames() != null) {
				action = null;
				Iterable<?> files = new BinderFileNames(externalFolder).listBinderFiles();
				int fileNumber = ForIterable.getSize(files);
				if (fileNumber > 0) {
					session.getConsole().actionChoose(this.createDeleteExternalFolderAction(externalFolder));
					externalFolder.information(session);
				} else {
					session.getConsole().textUnchoosable();
					externalFolder.information(session);
				}

				session.getConsole().chooseDecorationDetail(Translations.quantityX(fileNumber, AbstractBinder.BINDER_NOTION));
			}
		}
		
		folderManager.buildForEditionFooter(session, this, null);

		// A private local folder never yields a returned action, even when it holds binder files.
		if (folderManager.isLocalFolderPrivate()) {
			return null;
		}
		return action;
	}

	@Override
	public Topic getTopic() {
		return MainTopics.deletionObjectTopic;
	}

	@Override
	public Topic getAdditionalTopic() {
		return this.getFolderManager().getTopic();
	}

	protected FolderEntries getFolderSelection(ISession session) {
		if (this.folderSelection == null) {
			this.folderSelection = new FolderEntries(session, this.getFolderManager().getLocalFolder(), null);
		}
		return this.folderSelection;
	}

	protected Action createDeleteFolderAction(ILocalFolder folder) {
		return new DeleteFolderChoicesAction(this, this.getBackAction(), folder);
	}

	protected Action createDeleteExternalFolderAction(IFolder folder) {
		return new DeleteExternalFolderAction(this, this.getBackAction(), folder, false, folder);
	}

}
