/*
 * Imports a binder exported as text. executeNext reads the chosen file into a newly created store
 * through BinderSerializer, then hands a non-empty store to user selection.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderSerializer;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ITextReader;
import net.privoria.genuine.file.TextReader;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class ImportBinderAction extends ExistingFileAction {

	public static final FileType FILE_TYPE = FileType.GNBT;
	
	public ImportBinderAction(Action backAction, IFolderManager folder) {
		super(backAction, folder, FILE_TYPE);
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
	protected ITranslation getTitleTranslation() {
		return ImportTranslation.INSTANCE;
	}
	
	@Override
	protected LicensedOperation getValidator() {
		return LicensedOperation.IMPORT_BINDER;
	}
	
	@Override
	protected Action executeNext(ISession session) {
		// If the reader did not open, the file is reported as unreadable and no next action is
		// returned.
		ITextReader stream = new TextReader(this.getFolder().getBinaryLoader(this.getName()));
		if (stream.isOpen() == false) {
			this.reportUnreadable(session);
			return null;
		}

		LinoteStore store = LinoteStore.create(session, true);
		new BinderSerializer(store).loadFromText(session, stream);
		stream.close();

		// A file that loads no children is dropped: the store gets setUp(false) and the user
		// returns to the back action without choosing a user.
		if (store.hasChildren() == false) {
			store.setUp(false);
			return this.getBackAction();
		}
		
		// The store is refreshed after loading and before SelectUserAction receives it.
		store.refresh();
		return new SelectUserAction(this.getBackAction(), store);
	}

	
	
}
