/*
 * Merges two binder files of the local folder into a new third file. The user picks a file and
 * then a different second one through ChooseFirstFileAction and ChooseSecondFileAction. These set
 * the firstFile and secondFile fields that buildExplanation reads to decide what to list. On
 * confirmation the first file is copied to a new name and its description is extended, then
 * SessionMerger merges the second file into the copy. Each failure becomes a MergeResultAction
 * showing both names and the error.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.sync.SessionMerger;
import net.privoria.blockcache.LinoteStore;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CreateTranslation;
import net.privoria.genuine.translation.world.LowStorageSpaceTranslation;
import net.privoria.genuine.translation.world.MergeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class MergeFilesAction extends ConfirmableMiddleAction {

	public MergeFilesAction(final Action backAction) {
		super(backAction);
	}
	
	/**
	 * Needs a readable local folder with at least two binder files, since a merge takes two
	 * distinct inputs.
	 */
	@Override
	public boolean canExecute(final ISession session) {
		if (!session.getFolderManager().getLocalFolder().isReadable()) {
			return false;
		}
		if (ForIterable.getSize(new BinderFileNames(session.getFolderManager().getLocalFolder()).listBinderFiles()) < 2) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return MergeTranslation.INSTANCE;
	}
	
	@Override
	protected IIcon getIcon() {
		return Icon.MERGE;
	}
	
	/**
	 * Null until ChooseFirstFileAction sets it; it decides which stage of the picker is shown.
	 */
	String firstFile;
	
	/**
	 * Null until ChooseSecondFileAction sets it; it is never offered the same name as firstFile.
	 */
	String secondFile;
	
	@Override
	protected void buildExplanation(final ISession session) {
		session.getConsole().subSection(AbstractBinder.BINDER_NOTION.plural());
		if (this.firstFile == null) {
			for (final String name : (Iterable<String>) new BinderFileNames(session.getFolderManager().getLocalFolder()).listBinderFiles()) {
				session.getConsole().actionChoose(new ChooseFirstFileAction(this, this, name)).information(name);
			}			
		} else {
			session.getConsole().textNormal().value(this.firstFile);
			session.getConsole().section();
			if (this.secondFile == null) {
				for (final String name : (Iterable<String>) new BinderFileNames(session.getFolderManager().getLocalFolder()).listBinderFiles()) {
					// The first file is left out so that the two inputs differ.
					if (ForString.equals(name, this.firstFile)) {
						continue;
					}
					session.getConsole().actionChoose(new ChooseSecondFileAction(this, this, name)).information(name);
				}
			} else {
				session.getConsole().textNormal().value(this.secondFile);
			}
		}
	}
	
	@Override
	protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
		collector.addOne(CreateTranslation.INSTANCE, AbstractBinder.BINDER_NOTION);
	}
	
	@Override
	protected Action executeConfirmed(final ISession session) {
		
		final IFolderManager folderManager = session.getFolderManager();
		
		// Checks
		final ILocalFolder localFolder = folderManager.getLocalFolder();
		final Long sizeTest = localFolder.getAvailableSpace();		
		// Only the first file's size is compared with free space, because that file is the one
		// copied here. An unknown free space skips the check.
		if (sizeTest != null) {
			if (sizeTest < localFolder.getFileSize(this.firstFile)) {
				return this.createErrorAction(LowStorageSpaceTranslation.INSTANCE);
			}
		}
		
		// Copy
		final String newFileName = new BinderFileNames(localFolder).nextFileName();
		if (!localFolder.isWritable()) {
			return this.createErrorAction(localFolder.getNotWritableTranslation());
		}
		final IBinaryLoader binaryLoader = localFolder.getBinaryLoader(this.firstFile);
		// A loader that did not open means the first file can't be read, so no copy is attempted.
		if (!binaryLoader.isOpen()) {
			return this.createErrorAction(Translations.theFileXCantBeRead(this.firstFile));
		}
		if (!localFolder.write(newFileName, binaryLoader)) {
			return this.createErrorAction(Translations.theFileXCantBeWritten(newFileName));
		}
		
		// Open
		final LinoteStore store = LinoteStore.open(localFolder.getBlockPersistence(newFileName), newFileName);
		store.openForEdit(new SetUserSession(session));
		
		// Add info
		store.getState().setDescription(session.getLocalization(), new ConcatenateTranslation(store.getState().getDescription(), store.getName(), MergeTranslation.INSTANCE));
		store.refreshIfEditable(session);
		store.closeBinder();
		
		// Merge
		final ITranslation errorMessage = new SessionMerger(this.secondFile, newFileName).merge(session);
		// On a merge error the copy is deleted so no partial binder stays in the folder, and the
		// error is shown.
		if (errorMessage != null) {
			folderManager.getLocalFolder().delete(newFileName, false, true);
			return this.createErrorAction(errorMessage);
		}
				
		// On success the action returns straight to the back action.
		return this.getBackAction();
	}

	protected Action createErrorAction(final ITranslation errorMessage) {
		return new MergeResultAction(this, this.getBackAction(), errorMessage);
	}

}
