/*
 * Duplicates a binder file within the local folder after confirmation. canExecute requires a
 * writable local folder and a binder name. The confirmation message counts one binder.
 * executeConfirmed refreshes the binder, opens a binary loader on its file name, asks
 * BinderFileNames for an unused name and writes the loader's content under it.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

/**
 * Copies the binder's file in the local folder under the next free binder file name. The binder's
 * root is written first, so the copy holds everything entered so far.
 */
public class CopyDataAction extends ConfirmableShortAction {

	private final AbstractBinder binder;

	public CopyDataAction(final Action backAction, final AbstractBinder binder) {
		super(backAction);
		this.binder = binder;
	}

	protected AbstractBinder getBinder() {
		return this.binder;
	}

	@Override
	protected ITranslation getTitle() {
		return CopyTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.COPY;
	}

	@Override
	public boolean canExecute(final ISession session) {
		if (!session.getFolderManager().getLocalFolder().isWritable()) {
			return false;
		}
		// The name is also the file name read in executeConfirmed, so a binder without one cannot
		// be copied.
		if (this.getBinder().getNameText() == null) {
			return false;
		}
		return true;
	}

	@Override
	protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
		collector.add(CopyTranslation.INSTANCE, 1L, AbstractBinder.BINDER_NOTION);
	}

	@Override
	protected void executeConfirmed(final ISession session) {
		final ILocalFolder localFolder = session.getFolderManager().getLocalFolder();
		this.getBinder().refresh();
		final String fileName = this.getBinder().getNameText();
		final IBinaryLoader loader = localFolder.getBinaryLoader(fileName);
		// If the source file cannot be opened, an error naming it is printed and nothing is
		// written.
		if (!loader.isOpen()) {
			session.getConsole().textError(Translations.theFileXCantBeRead(fileName));
			return;
		}
		// The copy name is computed from the folder's current binder files only after the source
		// has opened. A failed write prints an error with that name and has no other effect.
		final String copyName = new BinderFileNames(localFolder).nextFileName();
		if (!localFolder.write(copyName, loader)) {
			session.getConsole().textError(Translations.theFileXCantBeWritten(copyName));
		}
	}

}
