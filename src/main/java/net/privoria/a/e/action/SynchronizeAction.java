/*
 * Builds the synchronize screen: it loads the three option settings, runs a FolderSyncPlanner in
 * the current mode and appends its planned actions, plus optional download and disconnect steps,
 * to the explanation lines. It then shows the binder file count or file id, the last change date,
 * one choice per SyncMode, a merge toggle on conflict and an options bar. SetModeAction and the
 * setting fields change mode or settings that the next body build reads. On confirmation it
 * remembers the central folder id and, without a binder, stamps the last synchronization date.
 */
package net.privoria.a.e.action;

import java.util.Date;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.binder.FileIndex;
import net.privoria.binder.IBinder;
import net.privoria.sync.SyncMode;
import net.privoria.sync.FolderSyncPlanner;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.setting.DateSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ChangeDateTranslation;
import net.privoria.genuine.translation.world.FileTranslation;
import net.privoria.genuine.translation.world.MergeTranslation;
import net.privoria.genuine.translation.world.NoUpdateTranslation;
import net.privoria.genuine.translation.world.SynchronizeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

/**
 * Screen that plans a synchronization between the local folder and centralFolder, lists the planned
 * actions, and lets the user pick the mode and options before confirming.
 */
public class SynchronizeAction extends FolderConfirmAction
{

	// topic

	private static final Topic synchronizeTopic = new SynchronizeTopic();

	// settings

	private static final DateSetting lastSynchronizationDate;
	/**
	 * The date setting is static, so every instance reads and writes one shared value.
	 */
	static
	{
		lastSynchronizationDate = new DateSetting("lastSynchronizationDate");
	}

	public static Date getLastSynchronizationDate(ISession session)
	{
		// Reloading before reading returns the date last saved by any instance.
		session.getSettingManager().load(lastSynchronizationDate);
		return lastSynchronizationDate.getDate();
	}

	// constructor

	public SynchronizeAction(Action backAction, ILocalFolder localFolder, IFolder centralFolder, IBinder binder, boolean hasDesktopOption)
	{
		// The base class also receives whether no binder was given.
		super(backAction, centralFolder, binder == null);
		this.localFolder = localFolder;
		this.centralFolder = centralFolder;
		this.binder = binder;
		this.hasDesktopOption = hasDesktopOption;

		// Each new screen starts in BOTH_SIDES mode; SetModeAction changes it through setMode.
		mode = SyncMode.BOTH_SIDES;

		// Settings start unloaded here; buildBody loads them before planning, so fields and
		// planner see saved values.
		mergeSetting = new BooleanSetting("merge");
		skipDesktopApplicationSetting = new BooleanSetting("skipDesktopApplication");
		skipDocumentsSetting = new BooleanSetting("skipDocuments");
	}

	// title

	@Override
	public ITranslation getTitle()
	{
		return SynchronizeTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return net.privoria.genuine.ui.Icon.SYNCHRONIZE;
	}

	// binder

	private final ILocalFolder localFolder;

	private final IFolder centralFolder;

	private final IBinder binder;

	private SyncMode mode;

	/**
	 * Package-visible so MergeField can read and save it.
	 */
	final BooleanSetting mergeSetting;

	/**
	 * Package-visible so DesktopApplicationField can read and save it.
	 */
	final BooleanSetting skipDesktopApplicationSetting;

	/**
	 * Package-visible so DocumentsField can read and save it.
	 */
	final BooleanSetting skipDocumentsSetting;

	private final boolean hasDesktopOption;

	protected ILocalFolder getLocalFolder()
	{
		return localFolder;
	}

	protected IFolder getCentralSyncFolder()
	{
		return centralFolder;
	}

	protected IBinder getBinder()
	{
		return binder;
	}

	protected SyncMode getMode()
	{
		return mode;
	}

	protected void setMode(SyncMode mode)
	{
		this.mode = mode;
	}

	// body

	@Override
	protected void buildBody(ISession session)
	{
		// An unreadable centralFolder ends the body after the error, so no plan, mode choice or options
		// bar is shown.
		if (!getCentralSyncFolder().isReadable())
		{
			session.getConsole().textError(getCentralSyncFolder().getNotReadableTranslation());
			return;
		}

		// These loads must precede planning, since merge and skip-documents shape the plan.
		session.getSettingManager().load(mergeSetting);
		session.getSettingManager().load(skipDesktopApplicationSetting);
		session.getSettingManager().load(skipDocumentsSetting);

		// The planner gets the binder's label, or null when synchronizing without a binder.
		FolderSyncPlanner planner = new FolderSyncPlanner(getLocalFolder(), getCentralSyncFolder(), getBinder() != null ? getBinder().getLabel() : null);
		planner.synchronize(session, getMode(), mergeSetting.getBoolean(), skipDocumentsSetting.getBoolean());
		// Planned actions become explanation lines, followed by the optional download and
		// disconnect steps added below.
		ForList.add(explanationLines, planner.getActions());

		boolean conflict = planner.hasConflict();

		// Files can flow toward centralFolder in every mode except CENTRAL_TO_LOCAL, and centralFolder must be
		// writable; the same flag decides whether the options screen shows the desktop application
		// toggle.
		boolean canDownloadInternet = getMode() != SyncMode.CENTRAL_TO_LOCAL && getCentralSyncFolder().isWritable();
		// Example: in CENTRAL_TO_LOCAL mode, or with a read-only centralFolder, no download step
		// is added even if the skip setting is false.
		if (canDownloadInternet && !skipDesktopApplicationSetting.getBoolean())
		{
			explanationLines.add(new WebFileDownload(this, session));
		}

		if (getBinder() == null)
		{
			// Without a binder, the count of binder files found in centralFolder is shown instead.
			int files = ForIterable.getSize(new BinderFileNames(getCentralSyncFolder()).listBinderFiles());
			session.getConsole().lineDecorationDetail(Translations.quantityX(files, AbstractBinder.BINDER_NOTION));
		}

		// The change date section appears only when the planner reports a last-modified time,
		// shown to the minute.
		if (planner.getLastModified() != null)
		{
			session.getConsole().sectionField(ChangeDateTranslation.INSTANCE);
			session.getConsole().textNormal().information(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.MINUTE, planner.getLastModified()));
		}

		session.getConsole().section();
		// Every mode is listed: the current one as chosen text, each other as a SetModeAction
		// choice.
		for (SyncMode syncMode : SyncMode.values())
		{
			if (getMode() == syncMode)
			{
				session.getConsole().textChosen().decoration(syncMode);
			}
			else
			{
				session.getConsole().actionChoose(new SetModeAction(this, this, syncMode)).decoration(syncMode);
			}
		}

		// Shown only when the binder's file index holds a non-empty file id for centralFolder.
		if (binder != null)
		{
			FileIndex fileIndex = binder.getFileIndex();
			String id = getCentralSyncFolder().getId();
			String fileId = fileIndex.getFileId(id);
			if (!ForString.isNullOrEmpty(fileId))
			{
				session.getConsole().subSection(FileTranslation.INSTANCE);
				session.getConsole().textNormal();
				session.getConsole().information(fileId);
				// The central date is shown to the second, finer than the change date above.
				session.getConsole().informationDetail(DateManager.convert(session.getDateManager(), session.getLocaleTag(), DatePrecision.SECOND, fileIndex.getFileCentralDate(id)));
			}
		}

		// The merge toggle appears only when the plan has a conflict.
		if (conflict)
		{
			session.getConsole().section().fieldDecoration(this, MergeTranslation.INSTANCE, new MergeField(this, session));
		}

		session.getConsole().section();

		if (hasNoItems())
		{
			// With nothing to do, the date is stamped here, without waiting for confirmation.
			saveLastSynchronizationDate(session);
		}

		if (!hasNoItems() && hasDesktopOption)
		{
			// Appended last, only when there is work and the desktop option was requested.
			explanationLines.add(new DisconnectFoldersAction(this));
		}

		// canDownloadInternet also decides whether the options screen offers the desktop
		// application toggle.
		session.getConsole().actionBarUnhide(new OptionsAction(this, this, getCentralSyncFolder(), canDownloadInternet));
	}

	@Override
	protected Message buildMessage()
	{
		// Informational message built from the no-update wording.
		return Message.newMessage(NoUpdateTranslation.INSTANCE, MessageType.INFORMATION);
	}

	// topic

	@Override
	protected Topic getTopic()
	{
		return synchronizeTopic;
	}

	@Override
	protected Action executeConfirmed(ISession session)
	{
		// A non-empty central folder id is remembered through ResynchronizeAction before the base
		// confirmation runs.
		if (!ForString.isNullOrEmpty(getCentralSyncFolder().getId()))
		{
			ResynchronizeAction.saveFolderId(session.getSettingManager(), getCentralSyncFolder().getId());
		}

		if (getBinder() == null)
		{
			// only update the time when no binder is synchronized
			saveLastSynchronizationDate(session);
		}
		// The base confirmation runs after the folder id and date are saved.
		return super.executeConfirmed(session);
	}

	protected void saveLastSynchronizationDate(ISession session)
	{
		// Stamps the date manager's current date and saves it at once into the shared setting.
		lastSynchronizationDate.setDate(session.getDateManager().getCurrentDate());
		session.getSettingManager().save(lastSynchronizationDate);
	}

	// quantity

	static final ITranslationQuantity closeQuantity = new CloseQuantity();

}
