/*
 * Entry point for importing a CSV file into a binder. Once a file is chosen, executeNext only
 * checks that the file opens, then passes on to CsvSourceAction, which does the reading. The
 * target binder is kept from construction and passed along unchanged.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class ImportCsvAction extends ExistingFileAction {

	public static final FileType FILE_TYPE = FileType.CSV;

	/**
	 * Help topic titled with the singular name of the CSV file type.
	 */
	public static final Topic TOPIC = new CsvTopic(Translations.xFile(FILE_TYPE).singular());
	
	private final AbstractBinder source;
	
	public ImportCsvAction(Action backAction, IFolderManager folder, AbstractBinder source) {
		super(backAction, folder, FILE_TYPE);
		this.source = source;
	}
	
	protected AbstractBinder getSource() {
		return this.source;
	}
	
	@Override
	public ITranslation getTitle() {
		return ImportTranslation.INSTANCE;
	}
	
	@Override
	protected IIcon getIcon() {
		return Icon.DOWNLOAD;
	}
	
	@Override
	protected Topic getTopic() {
		return TOPIC;
	}
	
	@Override
	protected ITranslation getTitleTranslation() {
		return ImportTranslation.INSTANCE;
	}
	
	@Override
	protected LicensedOperation getValidator() {
		return LicensedOperation.IMPORT_FILE;
	}

	@Override
	protected Action executeNext(ISession session) {
		// This only checks that the file opens. Reading happens in CsvSourceAction, which asks
		// openChosenFile for a new loader each time.
		IBinaryLoader binaryLoader = this.openChosenFile();
		// An unopened file is reported as unreadable and no next action is returned.
		if (binaryLoader.isOpen() == false) {
			this.reportUnreadable(session);
			return null;
		}

		return new CsvSourceAction(this, this.getBackAction(), this.getSource(), this.getName());
	}

	/**
	 * Returns a loader for the chosen name in this action's folder, built on each call. It is not
	 * checked here; executeNext tests isOpen on one such loader.
	 */
	protected IBinaryLoader openChosenFile() {
		return this.getFolder().getBinaryLoader(this.getName());
	}
}
