/*
 * Entry action of the binder screens. On each run it loads pending news if the app has run before,
 * then returns either an import for a file handed to the session or the binder list page.
 * forFileToOpen picks the import by file extension, testing CSV, XML, binder text and binary in
 * that order, and checks the matching licence first. thenOpen wraps the binder text and binary
 * imports so a wait message comes before them.
 */
package net.privoria.help2;

import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.help.BinderConstants;
import net.privoria.a.e.action.ImportBinaryAction;
import net.privoria.a.e.action.ImportBinderAction;
import net.privoria.a.e.action.ImportCsvAction;
import net.privoria.a.e.action.BinderListPageAction;
import net.privoria.a.e.action.XmlImportAction;
import net.privoria.a.e.action.XmlDataImportAction;

public class StartAction
		extends MiddleBackableAction {

	/**
	 * Returns null when no file is pending, the extension is not recognised or the licence check
	 * fails; the caller then falls back to its own next action.
	 */
	public static Action forFileToOpen(ISession session,
			Action next, AbstractBinder binder) {

		IBinaryLoaderProvider fileToOpen = session.getFileToOpen();
		if (fileToOpen == null) {
			return null;
		}
		String fileNameToOpen = session.getFileNameToOpen();

		if (ImportCsvAction.FILE_TYPE.isFilePathExtension(fileNameToOpen)) {
			if (!LicenceUtils.requireLicence(session,
					next,
					LicensedOperation.IMPORT_FILE)) {
				return null;
			}
			// import CSV file
			return new ImportFileAction(next, binder, fileNameToOpen, fileToOpen);
		}

		if (XmlImportAction.xmlFileType.isFilePathExtension(fileNameToOpen)) {
			if (!LicenceUtils.requireLicence(session,
					next,
					LicensedOperation.IMPORT_FILE)) {
				return null;
			}
			// import XML file
			return new XmlDataImportAction(next, binder, fileToOpen,
					fileNameToOpen);
		}

		if (ImportBinderAction.FILE_TYPE.isFilePathExtension(fileNameToOpen)) {
			if (!LicenceUtils.requireLicence(session,
					next,
					LicensedOperation.IMPORT_BINDER)) {
				return null;
			}
			// next is both the back action and the continuation of the text import.
			return thenOpen(next, new ImportTextAction(next, fileToOpen, next
					));
		}

		if (ImportBinaryAction.FILE_TYPE.isFilePathExtension(fileNameToOpen)) {
			if (!LicenceUtils.requireLicence(session,
					next,
					LicensedOperation.IMPORT_BINDER)) {
				return null;
			}
			return thenOpen(next, new ImportBinaryAction(
					next, fileToOpen));
		}

		return null;
	}

	/**
	 * Wraps importAction in an ImportAction whose back action is next.
	 */
	protected static Action thenOpen(Action next,
			Action importAction) {
		return new ImportAction(next, importAction);
	}

	public StartAction() {
		super(null);
	}

	@Override
	public ITranslation getTitle() {
		return BinderConstants.bindersTranslation;
	}

	@Override
	protected Action executeNext(ISession session) {

		// A null first-run date marks the first launch, when no news is loaded.
		if (session.getSettingManager().getFirstRunDate().getDate() == null) {
			return buildStartAction(session);
		}

		// if not first run, load the news to read
		session.getSettingManager().load(
				session.getSettingManager().getNewsToRead());

		return buildStartAction(session);
	}

	protected Action buildStartAction(ISession session) {
		
		// Example: a pending CSV file with the import licence yields an ImportFileAction with this
		// list page as next. Without the licence, forFileToOpen returns null and this list page is
		// shown.
		BinderListPageAction widgetPage = new BinderListPageAction(null, false);
		Action action = forFileToOpen(session, widgetPage, null);
		if (action != null) {
			// The wait message is shown before any file import starts.
			session.getConsole().pleaseWait();
			return action;
		}
		
		return widgetPage;
	}

}
