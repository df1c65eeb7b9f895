/*
 * Base for exports that write one file into a chosen folder. calculate builds the folder lists
 * once, picks a folder once from saved settings or the first writable folder, and derives a file
 * name. buildExplanation calls it and renders the folder pickers, the file name and timestamp
 * fields and a settings entry, while the choose actions and fields feed choices back through
 * setFolder and setFileName. executeConfirmed recomputes and returns a RunExportAction; subclasses
 * provide computeFileName, getMailTos and validFileExecute, which writes the file. Folder, file
 * name and the lazily loaded hasSettings are state shared with the helper classes.
 */
package net.privoria.export;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.DocumentProperties;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.LongSetting;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationWithValue;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.translation.world.FileTranslation;
import net.privoria.genuine.translation.world.FolderTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;

public abstract class ExportAction extends ConfirmableMiddleAction {
	
	private final IFolderManager folderManager;
	private final FileType fileType;
	private final DocumentProperties documentProperties;
	private final LongSetting defaultFolderIndexSetting;
	private final StringSetting defaultFolderIdSetting;
	/**
	 * Package-visible so UseTimestampField can read, change and save it; calculate reloads it on
	 * every call.
	 */
	final BooleanSetting useTimestampSetting;

	public ExportAction(Action backAction, IFolderManager folderManager, FileType fileType) {
		super(backAction);
		
		this.folderManager = folderManager;
		this.fileType = fileType;
		this.documentProperties = new DocumentProperties();
		this.defaultFolderIndexSetting = new LongSetting("defaultFolderIndex");
		this.defaultFolderIdSetting = new StringSetting("defaultFolderId");
		this.useTimestampSetting = new BooleanSetting("useTimestamp");
		// The creation date is the moment this action was built, not the moment the file is
		// written.
		getDocumentProperties().setCreationDate(new Date());
		getDocumentProperties().setProducer("Privoria");
	}
	
	public ExportAction(Action backAction, IFolderManager folderManager) {
		this(backAction, folderManager, null);
	}
	
	protected IFolderManager getFolderManager() {
		return this.folderManager;
	}
	
	protected FileType getFileType() {
		return this.fileType;
	}
	
	private String fileName;
	
	public final String getFileName() {
		return this.fileName;
	}
	
	protected final void setFileName(String fileName) {
		this.fileName = fileName;
	}

	protected DocumentProperties getDocumentProperties() {
		return this.documentProperties;
	}

	/**
	 * buildExplanation uses this to put an error symbol before the file name field.
	 */
	protected boolean isFileNameValid() {
		if (ForString.isNullOrEmpty(getFileName())) return false;
		if (!ForString.isValidFileName(getFileName())) return false;
		return true;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		if (getFolderManager() == null) return false;
		
		return true;		
	}

	
	// TITLE /////////////////////////////////////////////////////////////
	
	@Override
	public ITranslation getTitle() {
		return ExportTranslation.INSTANCE;
	}

	// ICON //////////////////////////////////////////////////////////////
	
	@Override
	public final IIcon getIcon() {
		return Icon.UPLOAD;
	}
	
	// FOLDER ////////////////////////////////////////////////////////////

	private IFolder folder;
	
	public IFolder getFolder() {
		return this.folder;
	}
	
	/**
	 * With a setting manager, the choice is saved both as its position in the modern list and as
	 * its folder id; calculate passes null, so restoring a choice does not save it again. A
	 * non-null folder needs the modern list already built by calculate.
	 */
	protected void setFolder(ISettingManager settingManager, IFolder folder) {
		this.folder = folder;
		
		if (settingManager != null)
		{
			Long defaultFolderIndex = null;
			// indexOf gives -1 for a folder absent from the modern list, such as a classic one;
			// that index matches nothing on restore, so the saved id is used instead.
			if (folder != null) defaultFolderIndex = (long)this.modernFolders.indexOf(folder);
			this.defaultFolderIndexSetting.setLong(defaultFolderIndex);
			settingManager.save(this.defaultFolderIndexSetting);

			String defaultFolderId = null;
			// A null folder, or a folder without an id, clears the saved id.
			if (folder != null && folder.getId() != null) defaultFolderId = folder.getId();
			this.defaultFolderIdSetting.setValue(defaultFolderId);
			settingManager.save(this.defaultFolderIdSetting);
		}
	}
	
	protected boolean isSingleFile() {
		if (getFolder() == null) return false;
		return getFolder().isForSingleFile();
	}
	
	protected boolean canView() {
		return true;
	}
	
	/**
	 * Guards the one-time folder pick; setting it back to false makes the next calculate pick
	 * again.
	 */
	protected boolean folderCalculated;
	private List modernFolders;
	/**
	 * Maps each mail-to folder to the translation key shown as its detail in the modern picker;
	 * the view and default send folders have no entry.
	 */
	private Map folderDetails;
	
	/**
	 * Three stages run in order: the folder lists are built once, the folder is chosen once, and
	 * the timestamp setting and file name are refreshed on every call.
	 */
	protected final void calculate(ISession session) {
		
		if (this.modernFolders == null) {
			
			this.modernFolders = new ArrayList();
			this.folderDetails = new HashMap();
		
			// Modern folders are ordered as view folder, default send folder, then one per mail-to
			// recipient; saved indexes refer to this order.
			if (canView()) {
				IFolder viewFolder = getFolderManager().getViewFolder();
				if (viewFolder != null) this.modernFolders.add(viewFolder);
			}
			
			IFolder defaultFolder = getFolderManager().getSendFolder(null);
			if (defaultFolder != null) this.modernFolders.add(defaultFolder);
			
			// Items from getMailTos must be TranslationWithValue; the value addresses the send
			// folder and the key becomes its label.
			for (TranslationWithValue mailTo : (Iterable<TranslationWithValue>) getMailTos(session)) {
				IFolder mailToFolder = getFolderManager().getSendFolder(mailTo.getValue());
				if (mailToFolder != null) {
					this.modernFolders.add(mailToFolder);
					this.folderDetails.put(mailToFolder, mailTo.getKey());
				}
			}	
		}
		
		if (!this.folderCalculated) {
			this.folderCalculated = true;
			
			session.getSettingManager().load(this.defaultFolderIndexSetting);
			session.getSettingManager().load(this.defaultFolderIdSetting);
			
			// The folder choice falls through four rules, each applied only if nothing was picked
			// yet: the local folder in developer mode when it is not private, the saved modern
			// index, the saved classic id, then the first writable modern folder.
			if (session.getSettingManager().getDeveloperMode().getBoolean()
				&& !this.folderManager.isLocalFolderPrivate())
				{
				setFolder(null, this.folderManager.getLocalFolder()); // useful for debugging
				}

			if (getFolder() == null)
			{
				Long defaultFolderIndex = this.defaultFolderIndexSetting.getLong();
				if (defaultFolderIndex != null) {
					int index = 0;
					// No break is needed because at most one position equals the saved index; an
					// index of -1 or one past the end picks nothing.
					for (IFolder folder : (Iterable<IFolder>) getModernFolders()) {
						if (index == defaultFolderIndex.longValue()) {
							setFolder(null, folder);
						}
						++index;
					}
				}
			}

			if (getFolder() == null)
			{
				String defaultFolderId = this.defaultFolderIdSetting.getValue();
				if (defaultFolderId != null) {
					for (IFolder folder : (Iterable<IFolder>) getClassicFolders()) {
						if (ForString.equals(folder.getId(), defaultFolderId)) {
							setFolder(null, folder);
							break;
						}
					}
				}
			}
			
			if (getFolder() == null)
				for (IFolder folder : (Iterable<IFolder>) getModernFolders()) {
					if (folder.isWritable()) {
						setFolder(null, folder);
						break;
					}
				}
		}
		
		session.getSettingManager().load(this.useTimestampSetting);
		
		if (session.getSettingManager().getDeveloperMode().getBoolean()
				&& !this.folderManager.isLocalFolderPrivate())
		{
			// In developer mode the name is rebuilt on every call without a timestamp, replacing
			// any name the user typed.
			setFileName(ForString.getFileName(computeFileName(session)) + (getFileType() == null ? "" : getFileType().getDotExtension()));
		}

		// Outside developer mode a name is derived only while none is set, so a typed name
		// persists until UseTimestampField clears it. Example: a computed name report with
		// timestamps on and a .csv type gives Report, an underscore, the current date to the
		// second with spaces turned into underscores, then .csv.
		if (getFileName() == null) {
			String title = computeFileName(session);
			if (title != null) {
				// The document title keeps the full computed name, capitalized, even when
				// file-name filtering leaves it empty and no file name is set.
				getDocumentProperties().setTitle(ForString.capitalizeFirst(title));
			}
			
			title = ForString.getFileName(title);
			if (!ForString.isNullOrEmpty(title)) {
				String fileName = ForString.capitalizeFirst(title);
				if (this.useTimestampSetting.getBoolean()) {
					String date = DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.SECOND, session.getDateManager().getCurrentDate());
					date = ForString.getFileName(date).replace(' ', '_');
					fileName += "_" + date;
				}
				if (getFileType() == null)
					setFileName(fileName);
				else 
					setFileName(fileName + getFileType().getDotExtension());
			}
		}
	}
	
	protected Iterable getModernFolders() {
		return this.modernFolders;
	}
	
	/**
	 * Built fresh on each call: the local folder unless it is private, then the folder manager's
	 * external folders.
	 */
	protected Iterable getClassicFolders() {
		List folders = new ArrayList();
		if (!this.folderManager.isLocalFolderPrivate())
			folders.add(this.folderManager.getLocalFolder());
		ForList.add(folders, getFolderManager().getExternalFolders());
		return folders;
	}

	@Override
	protected final void buildExplanation(ISession session) {

		calculate(session);
		
		// The classic picker appears only when there are no modern folders; a classic folder
		// counts as chosen when its id equals the current folder's id.
		if (ForIterable.isEmpty(getModernFolders())) {

			this.folderManager.buildForEditionHeader(session, this);
	
			session.getConsole().subSection(FolderTranslation.INSTANCE);
			
			if (getFolder() == null)
				session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
			
			boolean somethingDoable = false;
			
			for (IFolder folder : (Iterable<IFolder>) getClassicFolders()) {
				
				if (!folder.isWritable()) {
					session.getConsole().textUnchoosable();
					folder.information(session);
					session.getConsole().error(folder.getNotWritableTranslation());
				} else {
					if (getFolder() != null && ForString.equals(folder.getId(), getFolder().getId())) {
						session.getConsole().textChosen();
					} else {
						session.getConsole().actionChoose(new ChooseClassicFolderAction(this, this, folder));
					}
					
					folder.information(session);
					somethingDoable = true;
				}
			}
			
			// Shows an error when there are no classic folders or every one of them is read-only.
			if (!somethingDoable) {
				session.getConsole().messageDetail(MessageType.ERROR, EmptyTranslation.INSTANCE);
			}	
			
			this.folderManager.buildForEditionFooter(session, this, null);
		}
		
		session.getConsole().subSection(FileTranslation.INSTANCE);
		
		if (!isFileNameValid()) session.getConsole().symbolError();
		
		session.getConsole().field(new FileNameField(this));
		
		session.getConsole().field(this, DateTranslation.INSTANCE, new UseTimestampField(this, session));
		
		// A modern picker appears only with two or more modern folders; here the current folder is
		// matched by identity, not by id.
		if (ForIterable.getSize(getModernFolders()) > 1) {
			
			session.getConsole().section();
			
			for (IFolder folder : (List<IFolder>) this.modernFolders) {
								
				if (!folder.isWritable()) {
					session.getConsole().textUnchoosable();
					folder.information(session);
					session.getConsole().chooseErrorDetail(folder.getNotWritableTranslation());
				} else if (folder == getFolder()) {
					session.getConsole().textChosen();
					folder.information(session);
					session.getConsole().chooseDetail((ITranslation) this.folderDetails.get(folder));
				} else {
					session.getConsole().actionChoose(new ChooseModernFolderAction(this, this, folder));
					folder.information(session);
					session.getConsole().chooseDetail((ITranslation) this.folderDetails.get(folder));
				}
			}
		}
		
		// loadSettings runs once per action, here or in executeConfirmed, whichever comes first;
		// its result enables SettingsAction.
		if (this.hasSettings == null) this.hasSettings = loadSettings(session);
		
		SettingsAction settingsAction = new SettingsAction(this, this);
		session.getConsole().section().action(settingsAction);
		buildSettingsComplement(session, this);
		session.getConsole().actionBar(settingsAction);
		session.getConsole().section();
	}
	
	// SETTINGS //////////////////////////////////////////////////////////
	
	protected void buildSettingsComplement(ISession session, Action back) {
		// by default: Nothing to do
	}

	Boolean hasSettings;

	protected boolean loadSettings(ISession session) {
		return false; // by default
	}

	protected void buildSettingsForEdition(ISession session, Action back) {
		// by default, Nothing to do
	}
	
	// OTHER /////////////////////////////////////////////////////////////
	
	@Override
	protected boolean isConfirmable(ISession session) {
		// Confirmation needs both a folder and a non-empty file name.
		if (getFolder() == null) return false;
		if (ForString.isNullOrEmpty(getFileName())) return false;
		
		return true;
	}

	// TOPIC /////////////////////////////////////////////////////////////
	
	@Override
	public Topic getTopic() {
	    // The folder manager's topic is shown only while no folder is chosen.
	    if (getFolder() == null) return getFolderManager().getTopic();
	    return null;
	}
	
	protected Topic getSettingsTopic() {
	    return null;
	}
	
	// SPECIFIC //////////////////////////////////////////////////////////
	
	protected Iterable getMailTos(ISession session) {
		return Collections.emptyList();
	}
	
	protected String computeFileName(ISession session) {
		return null;
	}

	@Override
	protected final Action executeConfirmed(ISession session) {
		
		// Recomputes before running, so a cleared file name or unloaded settings are filled in
		// first.
		calculate(session);
		
		if (this.hasSettings == null) this.hasSettings = loadSettings(session);
		
		return new RunExportAction(this, getBackAction());
	}
	
	/**
	 * Writes directly: sets the folder without saving it, skips calculate, and builds the name
	 * from computeFileName with the extension but no timestamp; the Action returned by
	 * validFileExecute is discarded.
	 */
	public void executeWithFolder(ISession session, IFolder folder) {
		this.folder = folder;
		setFileName(ForString.getFileName(computeFileName(session)) + (getFileType() == null ? "" : getFileType().getDotExtension()));
		validFileExecute(session);
	}

	protected LicensedOperation getLimitation() {
		return null;
	}
	
	protected abstract Action validFileExecute(ISession session);
	
	protected final void buildErrorMessage(ISession session) {
		session.getConsole().textError(Translations.theFileXCantBeWritten(getFileName()));
	}
	
}
