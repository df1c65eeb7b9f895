/*
 * Confirmable action that clears a binder's history. It first checks that the user and the binder
 * allow it. While building the explanation it warns about low storage and removes a leftover
 * temporary file. Once confirmed, it shows a wait message and hands over to
 * ReloadAfterExportAction with this action's back action.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ClearHistoryTranslation;
import net.privoria.genuine.translation.world.LowStorageSpaceTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class ClearHistoryAction extends ConfirmableMiddleAction {

	/**
	 * Name of the scratch file deleted before each confirmation, made from the word temporary and
	 * the import file type's extension.
	 */
	public static final String TEMPORARY_FILE_NAME = "temporary"+ImportBinderAction.FILE_TYPE.getDotExtension(); 

	AbstractBinder item;
	
	public ClearHistoryAction(final Action backAction, final AbstractBinder item) {
		super(backAction);
		this.item = item;
	}
	
	protected AbstractBinder getItem() {
		return this.item;
	}
	
	/**
	 * Requires a user allowed to set access rights and a named binder that is not locked for this
	 * session. A read-only binder is accepted only when it has problems.
	 */
	@Override
	public boolean canExecute(final ISession session) {
		if (!session.getUser().canSetAccessRight()) {
			return false;
		}
		if (this.getItem() == null) {
			return false;
		}
		if (!this.getItem().hasProblems() && this.getItem().isReadOnly()) {
			return false;
		}
		if (this.getItem().getNameText() == null) {
			return false;
		}
		if (this.getItem().isLockedFor(session)) {
			return false;
		}
		return true;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.BROOM;
	}

	@Override
	protected ITranslation getTitle() {
		return ClearHistoryTranslation.INSTANCE;
	}

	@Override
	protected void buildExplanation(final ISession session) {
		final ILocalFolder localFolder = session.getFolderManager().getLocalFolder();
		
		// Checks
		final Long sizeTest = localFolder.getAvailableSpace();		
		if (sizeTest != null) {
			final String fileName = this.getItem().getNameText();
			// Warns without blocking when free space is under 102400 or under three times the
			// binder file size, both in the folder's own units. For example, a 50000 file needs at
			// least 150000 free. An unknown free space skips the check.
			if (sizeTest < 102400L || sizeTest < localFolder.getFileSize(fileName) * 3) {
				session.getConsole().textWarning(LowStorageSpaceTranslation.INSTANCE);
			}
		}
		
		// Delete old temp files
		localFolder.delete(TEMPORARY_FILE_NAME, false, false);
	}
	
	@Override
	protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
		collector.add(ModifyTranslation.INSTANCE, 1L, AbstractBinder.BINDER_NOTION);
	}

	@Override
	protected Action executeConfirmed(final ISession session) {
		session.getConsole().pleaseWait();
		return new ReloadAfterExportAction(this, this.getBackAction());
	}
	
}
