/*
 * Import menu. canExecute requires a writable local folder and, when there is a target binder, one
 * that is neither blocked nor read-only. Where files can be picked, an action from
 * StartAction.forFileToOpen is followed at once. Otherwise pick actions are shown for CSV, XML
 * and, with no target in a private local folder, the binary format. Without a picker, CSV and XML
 * import screens are listed instead. Further entries cover clearing the user, a developer-only
 * text binder import, and tools for file paths, GPS, map addresses and contact updates.
 */
package net.privoria.a.e.action;

import net.privoria.help.MainTopics;
import net.privoria.binder.AbstractBinder;
import net.privoria.gps.AddressFromMapAction;
import net.privoria.gps.GpsPositionAction;
import net.privoria.help2.StartAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

public class ImportFileAction extends MiddleBackableAction {

	/**
	 * Binder to import into. It may be null, which hides the clear-user entry and, in a private
	 * local folder, adds the binary pick.
	 */
	private final AbstractBinder source;
	
	public ImportFileAction(Action backAction, AbstractBinder source) {
		super(backAction);
		this.source = source;
	}
	
	/**
	 * Builds the menu with no target binder.
	 */
	public ImportFileAction(Action backAction) {
		this(backAction, null);
	}
	
	protected AbstractBinder getSource() {
		return this.source;
	}
	
	/**
	 * Import needs a writable local folder. With a source, that binder must also be unblocked and not
	 * read-only; without a source only the folder check applies.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (!session.getFolderManager().getLocalFolder().isWritable())
			return false;
		if (this.getSource() != null) {
			if (this.getSource().isBlocked(session))
				return false;
			if (this.getSource().isReadOnly())
				return false;
		}
		return true;
	}
	
	@Override
	protected ITranslation getTitle() {
		return ImportTranslation.INSTANCE;
	}
	
	@Override
	protected IIcon getIcon() {
		return Icon.DOWNLOAD;
	}
	
	@Override
	protected Action executeNext(ISession session) {
		IFolderManager folderManager = session.getFolderManager();

		if (folderManager.canPickFile()) {

			// An action from StartAction takes precedence: the wait notice is shown and none of
			// the choices below are built.
			Action action = StartAction
					.forFileToOpen(session, this.getBackAction(), this.getSource());
			if (action != null) {
				session.getConsole().pleaseWait();
				return action;
			}

			// Each pick action is followed by its file type's buildForChoose output.
			session.getConsole().actionChoose(new PickCsvAction(ImportFileAction.this, this, folderManager));
			FileType.CSV.buildForChoose(session);

			session.getConsole().actionChoose(new PickXmlAction(ImportFileAction.this, this, folderManager));
			FileType.XML.buildForChoose(session);

			if (this.getSource() == null && session.getFolderManager().isLocalFolderPrivate()) {

				session.getConsole().actionChoose(new PickGnbpAction(ImportFileAction.this, this, folderManager));
				FileType.GNBP.buildForChoose(session);
			}

		} else {
			// Without a picker, the CSV and XML import screens receive the folder manager and the
			// target binder directly.
			session.getConsole().actionChoose(new ImportCsvAction(this.getBackAction(), folderManager, this.getSource()));
			FileType.CSV.buildForChoose(session);
			
			session.getConsole().actionChoose(new XmlImportAction(this.getBackAction(), folderManager, this.getSource()));
			FileType.XML.buildForChoose(session);
			
			if (this.getSource() == null) {
			}
		}

		// Offered only for a source whose id manager has no object with id 1. Back and next both
		// point two levels up, past the screen that opened this menu.
		if (this.getSource() != null && this.getSource().getQuery().getIdManager().getObject(1) == null) {
			Action backAction = this.getBackAction().getBackAction();
			session.getConsole().actionChoose(new ClearUserAction(this, backAction, backAction));
			FileType.GNBP.buildForChoose(session);
		}
		
		// Text binder import is offered only in developer mode, labelled with the singular
		// exported-binder name.
		if (session.getSettingManager().getDeveloperMode().getBoolean()) {
			session.getConsole().actionChoose(new ImportBinderAction(this.getBackAction(), folderManager), Translations.exportedX(AbstractBinder.BINDER_NOTION).singular());
		}
		
		session.getConsole().section();
		session.getConsole().actionChooseIconDecoration(new FilePathsAction(this.getBackAction(), this.getSource()));
		session.getConsole().actionChooseIconDecoration(new GpsPositionAction(this.getBackAction(), this.getSource()));
		session.getConsole().actionChooseIconDecoration(new AddressFromMapAction(this.getBackAction(), this.getSource()));
		session.getConsole().actionChooseIconDecoration(new UpdateContactsAction(this.getBackAction(), this.getSource()));
     
		return null;
	}
	
	@Override
	protected Topic getTopic() {
		return MainTopics.importTopic;
	}
	
}
