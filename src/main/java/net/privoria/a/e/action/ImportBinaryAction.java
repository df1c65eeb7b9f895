package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FileIsInvalidTranslation;
import net.privoria.genuine.translation.world.FileIsNotAvailableTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

/**
 * Copies a GNBP file into the local folder under a new binder name, opens it as a store and moves
 * on to user selection.
 */
public class ImportBinaryAction extends MiddleBackableAction {

	public static final FileType FILE_TYPE = FileType.GNBP;
	
	private final IBinaryLoaderProvider binaryLoaderProvider;
	
	public ImportBinaryAction(Action backAction, IBinaryLoaderProvider binaryLoaderProvider) {
		super(backAction);
		this.binaryLoaderProvider = binaryLoaderProvider;
	}
	
	protected IBinaryLoaderProvider getBinaryLoaderProvider() {
		return this.binaryLoaderProvider;
	}
	
	@Override
	public ITranslation getTitle() {
		return Translations.importAX(AbstractBinder.BINDER_NOTION);
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ADD;
	}
	
	@Override
	public boolean isLengthy() {
		return true;
	}
	
	@Override
	protected Action executeNext(ISession session) {
		IBinaryLoader binaryLoader = this.getBinaryLoaderProvider().getBinaryLoader();
		// A null loader means the file is not available; nothing is written then.
		if (binaryLoader == null) {
			session.getConsole().textError(FileIsNotAvailableTranslation.INSTANCE);
			return null;
		}

		ILocalFolder localFolder = session.getFolderManager().getLocalFolder();

		// The copy takes the name BinderFileNames hands out next for this folder.
		String fileName = new BinderFileNames(localFolder).nextFileName();

		if (localFolder.write(fileName, binaryLoader) == false) {
			session.getConsole().textError(Translations.theFileXCantBeWritten(fileName));
			return null;
		}

		try {
			LinoteStore store = LinoteStore.open(localFolder.getBlockPersistence(fileName), fileName);
			// Opened under a session of its own, whose guest user signs what is written before a
			// user is picked.
			store.openForEdit(new SetUserSession(session));
			
			// Without a pro licence, the first open of a copy resets the use-days count of its
			// binder configuration and stamps the download date. The stamped date goes with the
			// file and keeps the reset from running again.
			if (session.getSettingManager().getProLicence().getBoolean() == false && store.getDownloadDate() == null) {
				store.getState().resetUseDaysCount();
				store.setDownloadDate(session.getDateManager().getCurrentDate());
			}
			return new SelectUserAction(this.getBackAction(), store);
		} catch (Throwable e) {
			localFolder.delete(fileName, false, false);
			session.getConsole().textError(FileIsInvalidTranslation.INSTANCE);
		}

		return null;
	}
	
}
