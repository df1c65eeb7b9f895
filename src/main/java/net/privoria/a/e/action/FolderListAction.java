/*
 * Lists the binder backups found in the session's local folder and lets the user pick one.
 * executeNext loads or refreshes FolderEntries, filters the entries by the constructor flags,
 * records repeated display titles and groups entries by stored name. It renders them through
 * buildList in the order chosen by viewSettings. Grouped sections can collapse behind ToggleAction
 * and OpenFolderAction, with state kept per title in boolean settings. The returned action can
 * open an entry directly, depending on the last ChoiceState assigned.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.torrerio.ObsoleteProtectedBoolean;
import net.privoria.binder.AbstractBinder;
import net.privoria.binder.FolderEntries;
import net.privoria.binder.RecentSettings;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FolderTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

public abstract class FolderListAction extends MiddleBackableAction
{
	
	/**
	 * Static, so the recent and view settings are shared by every instance and registered with the
	 * session on each executeNext.
	 */
	public final static RecentSettings generalSettings = new RecentSettings();
	
	public final static CentralSettings viewSettings = new CentralSettings();
	
	protected final ObsoleteProtectedBoolean protectedFlag;
	
	private final boolean showEmptyError;
	
	private final boolean separateFolders;

	private final boolean showHidden;
	
	private final boolean strictFilter;
	
	private final boolean noAutoExecute;
	
	private final boolean hideFlagged;
	
	/**
	 * Maps each display title to the names of the entries carrying it; cleared and rebuilt on each
	 * executeNext.
	 */
	final Map itemsByTitle;
	/**
	 * Stored names, compared by their translated text, each kept once in first-seen order.
	 */
	final List distinctTitles;
	/**
	 * Titles shared by more than one listed entry; buildList marks those entries with a warning
	 * symbol and their file name.
	 */
	private final Set duplicateTitles;
	
	/**
	 * Kept between runs and rebuilt only when the local folder id changes; FolderSearchAction
	 * reads it directly.
	 */
	protected FolderEntries folderContents;

	/**
	 * True until the first executeNext reaches its auto-open check, so the open-first setting
	 * applies at most once per instance.
	 */
	private boolean firstRun;
	
	private String lastFolderId;
	
	private boolean closed;
	
	protected FolderListAction(Action back, boolean showEmptyError, boolean showHidden, boolean separateFolders, boolean noAutoExecute, boolean hideFlagged)
	{
		super(back);
		this.showEmptyError = showEmptyError;
		this.separateFolders = separateFolders;
		this.showHidden = showHidden;
		this.strictFilter = false;
		this.noAutoExecute = noAutoExecute;
		this.hideFlagged = hideFlagged;
		this.protectedFlag = new ObsoleteProtectedBoolean();
		firstRun = true;
		itemsByTitle = new HashMap();
		distinctTitles = new ArrayList();
		duplicateTitles = new HashSet();
	}
	
	@Override
	protected boolean isMaster()
	{
		return true;
	}
	
	protected final boolean isShowHidden()
	{
		return showHidden;
	}
	
	protected final boolean isSeparateFolders()
	{
		return separateFolders;
	}
	
	/**
	 * Unlocked when the protected flag holds for the session, or once markClosed has been called.
	 */
	protected boolean isUnlocked(ISession session)
	{
		if (protectedFlag.getValue(session))
			return true;
		return closed;
	}
	
	protected void markClosed()
	{
		closed = true;
	}
	
	public final Iterable getContents()
	{
		return folderContents.getVisibleEntries();
	}
	
	@Override
	public Action executeNext(ISession session)
	{
		
		session.addSettings(viewSettings);
		session.addSettings(generalSettings);
		
		final ILocalFolder folder = session.getFolderManager().getLocalFolder();
		// Without a local folder or folder id, an error naming the folder is shown and null is
		// returned.
		if (folder == null || folder.getId() == null)
		{
			
			session.getConsole().textError(FolderTranslation.INSTANCE);
			
			return null;
			
		}
		
		// A different folder id drops the cached entries, so they are loaded anew instead of
		// refreshed.
		if (!folder.getId().equals(lastFolderId))
		{
			
			folderContents = null;
			lastFolderId = folder.getId();
			
		}

		if (folderContents == null)
			folderContents = new FolderEntries(session, folder, null);
		else
			folderContents.refresh(session);
		
		final List references = new ArrayList();
		// An entry is kept when strictFilter is off or it has no password, and hidden entries are
		// shown or it was read or it carries an error message. It must also be valid unless
		// folders are not separated, and not encrypted unless hideFlagged is off.
		for (BackupFileInfo reference : (Iterable<BackupFileInfo>)folderContents.getEntries())
			if ((!strictFilter || reference.isNoPassword()) && (isShowHidden() || !reference.isReadFailed() || reference.getErrorMessage() != null) && (!isSeparateFolders() || reference.isValid()) && (!hideFlagged || !reference.isEncrypted()))
				references.add(reference);

		itemsByTitle.clear();
		distinctTitles.clear();
		duplicateTitles.clear();
		for (BackupFileInfo reference : (List<BackupFileInfo>)references)
		{
			// Entries that failed to read are skipped for title and stored-name bookkeeping, but
			// they stay in references and are still listed.
			if (reference.isReadFailed())
				continue;
			String title = reference.getDisplayTranslation().translate(session.getLocalization());
			List alter = (List)itemsByTitle.get(title);
			if (alter == null)
			{
				alter = new ArrayList();
				itemsByTitle.put(title, alter);
				alter.add(reference.getName());
			}
			else if (alter != null)
			{
				// A later entry with the same title adds its name and marks the title as a
				// duplicate; only the first entry of a title reaches the stored-name check below.
				alter.add(reference.getName());
				duplicateTitles.add(title);
				continue;
			}
			Translation notionTranslation = reference.getStoredName();
			if (notionTranslation.isEmpty())
				continue;
			boolean found = false;
			// Linear scan comparing translated text, so distinct Translation objects that read the
			// same are kept once.
			for (Translation existingTranslation : (List<Translation>)distinctTitles)
				if (ForString.equals(notionTranslation.translate(session.getLocalization()), existingTranslation.translate(session.getLocalization())))
				{
					found = true;
					break;
				}
			if (!found)
				distinctTitles.add(notionTranslation);
		}
		
		final List notions = new ArrayList();
		final Map mapItemsByNotion = new HashMap();
		for (BackupFileInfo reference : (List<BackupFileInfo>)references)
		{
			// Entries whose stored name is missing or translates to empty are grouped under the
			// null key, which HashMap accepts.
			String notion = null;
			Translation notionTranslation = reference.getStoredName();
			if (notionTranslation != null)
			{
				notion = notionTranslation.translate(session.getLocalization());
				if (ForString.isNullOrEmpty(notion))
					notion = null;
			}
			List items = (List)mapItemsByNotion.get(notion);
			if (items == null)
			{
				items = new ArrayList();
				notions.add(notion);
				mapItemsByNotion.put(notion, items);
			}
			items.add(reference);
		}
		
		Collections.sort(notions, new TitleComparator(this, session));
		
		// Without a title of its own, the screen heads the list with the count of kept entries.
		if (getTitle() == null)
			session.getConsole().section().textChapterCaption().chapterTitle(Translations.quantityX(references, AbstractBinder.BINDER_NOTION));

		beforeList(session);
		
		session.getConsole().textNormal();

		ChoiceState choiceState = new ChoiceState();
		// Date and size orders show one flat list; any other order shows groups by stored name.
		// Example: with groups A (3 entries), B (1) and null, the null group is listed plainly, A
		// gets a collapsible subsection and B a plain subsection.
		if (viewSettings.getSortOrder() == SortOrder.MODIFICATION_DATE)
		{
			Collections.sort(references, new BackupDateComparator(this));
			choiceState = buildList(session, references);
		}
		else if (viewSettings.getSortOrder() == SortOrder.FILE_SIZE)
		{
			Collections.sort(references, new ItemComparator(this));
			choiceState = buildList(session, references);
		}
		else
		{
			for (String notion : (List<String>)notions)
			{
				if (notion == null)
				{
					// Only the null group's result replaces choiceState; named groups render
					// without changing it.
					choiceState = buildList(session, (List)mapItemsByNotion.get(notion));
				}
				else if (((List)mapItemsByNotion.get(notion)).size() > 1 && notions.size() > 1)
				{
					session.getConsole().section().actionSubSection(new ToggleAction(this, this, notion)).decorationSection(new LiteralTranslation(notion));
					// When the title's setting is on, the group collapses to a single openable row
					// with its entry count instead of its entries.
					if (isSettingEnabled(session, notion))
					{
						session.getConsole().actionOpenable(new OpenFolderAction(this, this, notion, mapItemsByNotion)).decoration(Translations.quantityX((List)mapItemsByNotion.get(notion), AbstractBinder.BINDER_NOTION));
					}
					else
					{
						buildList(session, (List)mapItemsByNotion.get(notion));
					}
				}
				else
				{
					session.getConsole().subSection(new LiteralTranslation(notion));
					buildList(session, (List)mapItemsByNotion.get(notion));
				}
			}
			if (notions.size() > 1)
				session.getConsole().section();
		}

		if (references.isEmpty() && showEmptyError)
			session.getConsole().textError(Translations.quantity0X(AbstractBinder.BINDER_NOTION));
		
		// Sort actions appear only when more than one entry is kept, one for each SortOrder value.
		if (references.size() > 1)
			for (SortOrder sortOrder : SortOrder.values())
				session.getConsole().actionBarBottom(new SortAction(this, this, sortOrder));

		// Returned at once when auto-execute is allowed, the ChoiceState counted exactly one entry
		// not dated in the future, and a firstAction was set.
		if (!noAutoExecute && choiceState.mode == 1 && choiceState.firstAction != null)
			return choiceState.firstAction;
		
		// firstRun is cleared whatever the setting, so only the first run can return secondAction
		// through this path.
		if (firstRun)
		{
			firstRun = false;
			if (!noAutoExecute && viewSettings.openFirstSetting.getBoolean())
				return choiceState.secondAction;
		}
		
		return null;
		
	}
	
	/**
	 * Renders each entry as one row and returns a ChoiceState. mode counts entries not dated after
	 * the cutoff, firstAction is the last choosable action when showEmptyError is on, and
	 * secondAction is the first choosable action.
	 */
	protected ChoiceState buildList(ISession session, List reference)
	{
		
		boolean hide = false;
		
		ChoiceState choiceState = new ChoiceState();
		
		// Cutoff is the current date plus one day; e.g. at noon today, an entry modified at 12:01
		// tomorrow counts as newer than the device's time.
		Date tomorrow = new Date(session.getDateManager().getCurrentDate().getTime() + ForDate.getDaysTime(1));

		for (BackupFileInfo item : (List<BackupFileInfo>)reference)
		{
			
			String title = item.getDisplayTranslation().translate(session.getLocalization());
			
			boolean error = false;
			
			// entries dated after tomorrow are shown as errors and cannot be chosen
			if (item.getLastModified() != null && item.getLastModified().after(tomorrow))
				error = hide = true;
			
			if (!error)
			{
				
				Action action = wrapItem(this, item);
				
				// Choosable when hidden entries are shown, the entry was read, or it has no error
				// message; otherwise it is shown as text only but still counted in mode.
				if (isShowHidden() || !item.isReadFailed() || item.getErrorMessage() == null)
				{
					
					if (showEmptyError)
					{
						session.getConsole().actionChoose(action);
						choiceState.firstAction = action;
					}
					else
						session.getConsole().actionItem(action);

					if (choiceState.secondAction == null)
						choiceState.secondAction = action;
						
				}
				else if (showEmptyError)
					session.getConsole().textUnchoosable();
				else
					session.getConsole().textNormal();

				choiceState.mode++;
				
			}
			else
				session.getConsole().textNormal();

			if (item.getThumbnail() != null)
				session.getConsole().pictureSmall(item.getThumbnail());
				
			// No thumbnail and no description shows a nameless label, a description or a missing
			// thumbnail shows the display title, and a thumbnail with no description shows only
			// the picture.
			if (item.getThumbnail() == null && item.isDescriptionEmpty())
				session.getConsole().information(Translations.namelessX(AbstractBinder.BINDER_NOTION).singular());
			else if (item.getThumbnail() == null || !item.isDescriptionEmpty())
				session.getConsole().value(item.getDisplayTranslation());
		
			if (duplicateTitles.contains(title))
			{
				session.getConsole().symbolWarning();
				session.getConsole().informationDetail(item.getName());
            }

			session.getConsole().line();
			
			if (showEmptyError)
				session.getConsole().indent();

			Date lastModification = item.getLastModified();
			if (lastModification != null)
			{
				session.getConsole().iconDetail(Icon.CALENDAR);
				ITranslation dateTranslation = new LiteralTranslation(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, lastModification));
				// Dates of entries past the cutoff are shown as errors.
				if (!error)
					session.getConsole().informationDetail(dateTranslation);
				else
					session.getConsole().messageDetail(MessageType.ERROR, dateTranslation);
			}
			
			session.getConsole().smallSpace();
			
			session.getConsole().iconDetail(Icon.DRIVE);
			session.getConsole().informationDetail(Translations.fileSize(session, item.getSize()));

			if (!item.isNoPassword())
				session.getConsole().smallSpace().iconDetail(Icon.LOCK);
			
			if (item.getErrorMessage() != null)
				session.getConsole().messageDetail(MessageType.ERROR, item.getErrorMessage());
			
		}
		
		// One notice below the list covers all entries newer than the device's current time.
		if (hide)
		{
			session.getConsole().section().textError(new TranslationFormatted("$1 are newer than $2", "$1 sont plus " + Translations.getAccordPlural("récents", AbstractBinder.BINDER_NOTION) + " que $2", Translations.someX(AbstractBinder.BINDER_NOTION), new ConcatenateTranslation(Translations.theXSingular(Translations.currentX(PredefinedNotions.TIME)),  Translations.ofX(Translations.yourX(PredefinedNotions.DEVICE)).singular())));
		}
		
		return choiceState;
		
	}
	
	protected void beforeList(ISession session)
	{
	}
	
	/**
	 * Subclasses may wrap entries differently; the default builds a SelectSolutionAction for the
	 * entry.
	 */
	protected Action wrapItem(Action back, BackupFileInfo item)
	{
		return new SelectSolutionAction(this, back, item);
	}
	
	protected abstract Action createFolderAction(Action back, AbstractBinder notion);
	
	/**
	 * Collapse state is stored per title under a key made of a fixed prefix and the title. The
	 * setting is loaded before reading here and saved after writing in setSettingEnabled.
	 */
	protected final boolean isSettingEnabled(ISession session, String title)
	{
		BooleanSetting setting = settingFor(title);
		session.getSettingManager().load(setting);
		return setting.getBoolean();
	}
	
	protected final void setSettingEnabled(ISession session, String title, boolean enabled)
	{
		BooleanSetting setting = settingFor(title);
		setting.setBoolean(enabled);
		session.getSettingManager().save(setting);
	}
	
	private final BooleanSetting settingFor(String title)
	{
		return new BooleanSetting("full_page_category_" + title);
	}
	
}
