/*
 * Lets the user delete files of a folder. buildBody lists each entry of the folder selection with
 * a tick box, and for every ticked name adds a DeleteFileStep to explanationLines. The ticks live
 * in selectedNames, which FileSelectionField edits. buildFooter adds links to duplicate removal,
 * merging and folder repair.
 */
package net.privoria.a.e.action;

import java.util.HashSet;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.sync.DeleteFileStep;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.FileIsInvalidTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class FileDeleteAction extends FolderConfirmAction {
	
	/**
	 * Ticked file names. The set is keyed by name, so two entries with the same name share one
	 * tick.
	 */
	final Set selectedNames = new HashSet();
	
	final DeleteFolderChoicesAction owner;
	
	FileDeleteAction(DeleteFolderChoicesAction owner, Action backAction, IFolder folder, boolean configuration) {
		super(backAction, folder, configuration);
		this.owner = owner;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.DELETE;
	}
	
	@Override
	public ITranslation getTitle() {
		return DeleteTranslation.INSTANCE;
	}

	@Override
	protected boolean canRefresh() {
		return false;
	}
	
	@Override
	protected void buildBody(ISession session) {
		session.getConsole().subSection(AbstractBinder.BINDER_NOTION.plural());
		for (BackupFileInfo file : (Iterable<BackupFileInfo>) this.owner.owner.getFolderSelection(session).getEntries()) {
			session.getConsole().field(this, file.getDisplayTranslation(), new FileSelectionField(this, file));
			// Unreadable entries are still listed and can be ticked; an error detail line follows
			// their field.
			if (file.isReadFailed())
				session.getConsole().lineErrorDetail(FileIsInvalidTranslation.INSTANCE);

			// Only ticked names get a DeleteFileStep, and its translation is the file's display
			// name.
			if (this.selectedNames.contains(file.getName())) {
				DeleteFileStep syncAction = new DeleteFileStep(this.owner.folder, file.getName());

				syncAction.setTranslation(file.getDisplayTranslation());
				this.explanationLines.add(syncAction);
			}
		}
	}
	
	@Override
	protected void buildFooter(ISession session) {
		session.getConsole().sectionSeparated();
		// All footer actions use this screen's back action; only duplicate removal receives the
		// folder selection.
		session.getConsole().actionOpenableIconDecoration(new DeleteDuplicatesAction(this.getBackAction(), this.owner.owner.getFolderSelection(session)));
		session.getConsole().actionOpenableIconDecoration(new MergeFilesAction(this.getBackAction()));
		session.getConsole().actionOpenableIconDecoration(new RepairFolderAction(this.getBackAction()));
	}
	
}
