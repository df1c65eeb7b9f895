/*
 * Confirmable action that deletes document files from the local folder, either only those that no
 * item's store refers to or every document file. scan opens each item's store, collects the
 * document names held in document fields, then walks the folder's document files, counting them
 * and optionally deleting the unreferenced ones. The counts are cached after the first scan and
 * drive the explanation, the confirmation message and whether confirming is allowed, while
 * executeConfirmed either rescans with deletion on or deletes every listed document.
 */
package net.privoria.document;

import java.util.HashSet;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.e.action.BackupFileInfo;
import net.privoria.blockcache.LinoteStore;
import net.privoria.chart.AbstractForm;
import net.privoria.option.ContactType;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.user.SystemUser;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.UnusedTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public abstract class DeleteUnusedAction extends ConfirmableMiddleAction
{

	/**
	 * Shared with DeleteModeField, which shows it inverted; the default false means only unused
	 * documents are deleted.
	 */
	boolean deleteAll;

	// cache

	private Integer fileCount, unusedCount;

	// constructor

	public DeleteUnusedAction(Action backAction)
	{
		super(backAction);
	}

	// caption

	@Override
	protected ITranslation getTitle()
	{
		return DeleteTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.DELETE;
	}

	// can execute

	protected abstract Iterable getItems();

	@Override
	public boolean canExecute(
		ISession session)
	{
		// With no items there is nothing to check references against, so the action is not
		// offered.
		if (ForIterable.isEmpty(this.getItems()))
			return false;

		return true;
	}

	// behaviour

	protected int countToDelete(ISession session)
	{
		if (!this.deleteAll)
			return countUnused(session);

		return countAll(session);
	}

	protected int countAll(ISession session)
	{
		// A single scan with onlyScan true fills both cached counts, so whichever count is asked
		// for first also caches the other.
		if (this.fileCount == null)
			this.scan(session, true);

		return this.fileCount;
	}

	protected int countUnused(ISession session)
	{
		if (this.unusedCount == null)
			this.scan(session, true);

		return this.unusedCount;
	}

	// explanation

	@Override
	protected void buildExplanation(ISession session)
	{
		// The mode field is placed before the count so the user can switch between unused and all
		// documents.
		session.getConsole().fieldDecoration(this, UnusedTranslation.INSTANCE, new DeleteModeField(this));

		// A zero count adds a "no documents" text instead of leaving the explanation empty.
		if (countToDelete(session) == 0)
			session.getConsole().textDecoration(Translations.quantity0X(AbstractBinder.DOCUMENT_NOTION));
	}

	// confirmation

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector)
	{
		messageCollector.add(DeleteTranslation.INSTANCE, countToDelete(session), AbstractBinder.DOCUMENT_NOTION);
	}

	@Override
	protected boolean isConfirmable(ISession session)
	{
		// Blocks confirmation when nothing would be deleted, so an empty delete is never run.
		if (countToDelete(session) == 0)
			return false;

		return true;
	}

	@Override
	protected Action executeConfirmed(ISession session)
	{
		// Rescans with onlyScan false, so the delete works from the current references rather than
		// from the cached counts.
		if (!this.deleteAll)
			this.scan(session, false);

		// delete all

		else
		{
			// Deleting all removes every file DocumentNames lists, including background images
			// that the unused scan skips.
			ILocalFolder folder = session.getFolderManager().getLocalFolder();
			DocumentNames names = new DocumentNames(folder);
			for (String documentName : names.listDocuments())
				folder.delete(documentName, true, true);
		}

		return this.getBackAction();
	}

	// scan

	protected void scan(ISession session, boolean onlyScan)
	{
		// Every BackupFileInfo item is opened as a store, and the names its document fields hold
		// are gathered before the folder is checked.
		ILocalFolder folder = session.getFolderManager().getLocalFolder();

		// register used files

		Set<String> documentNames = new HashSet<String>();
		for (BackupFileInfo fileInfo : (Iterable<BackupFileInfo>) this.getItems())
		{

			// The store is opened under a system user so its entities can be read regardless of
			// the session's own user.
			LinoteStore linoteStore = LinoteStore.open(folder.getBlockPersistence(fileInfo.getName()), fileInfo.getName());
			SetUserSession setUserSession = new SetUserSession(session, new SystemUser());

			// A failure while reading an item is swallowed when only scanning. Its files then register
			// no names and are counted as unused. When deleting, the failure is rethrown so nothing is
			// deleted. The store is still closed.
			try
			{

				// from database

				linoteStore.openForView(setUserSession);
				Model model = linoteStore.getQuery();

				// document: register filenames

				for (Entity entity : (Iterable<Entity>) model.orderedEntities(setUserSession).getItems())
				{
					// For each entity type, each document field found by the DOCUMENT filter is
					// read on every instance of that type.
					for (TextFormField documentField : (Iterable<TextFormField>) ContactType.DOCUMENT.createFilter(model).filter(setUserSession, entity))
						for (net.privoria.chart.Entity documentInstance : (Iterable<net.privoria.chart.Entity>) linoteStore.getAllEntities(entity))
						{
							// Empty values are skipped, so fields without a document register no
							// name.
							String documentName = (String)documentField.getValue2(setUserSession, documentInstance);
							if (!ForString.isNullOrEmpty(documentName))
								documentNames.add(documentName);

							// Invalidates the field on the instance once its value has been read.
							AbstractForm.invalidateField(documentInstance, documentField);
						}

				}

			}
			catch (Throwable ex)
			{

				// fail to read: not used

				if (!onlyScan)
					throw new RuntimeException(ex);

			}
			finally
			{
				linoteStore.closeBinder();
			}
		}

		// Both counts are reset only after all stores are read, so a failure rethrown during
		// deletion leaves any earlier counts untouched.
		this.fileCount = 0;
		this.unusedCount = 0;

		DocumentNames names = new DocumentNames(folder);
		// createPrefix("background") gives "document_background", so for example
		// "document_background1.jpg" is counted in fileCount but is never counted as unused.
		String backgroundPrefix = names.createPrefix("background");
		for (String fileName : names.listDocuments())
		{
			// Every document file is counted here, before the background and reference checks, so
			// fileCount is the total that deleteAll would remove.
			++this.fileCount;

			// skip background images

			if (fileName.startsWith(backgroundPrefix))
				continue;

			// skip used file

			if (documentNames.contains(fileName))
			{
				// Each referenced name is taken out of the set once its file has been matched.
				documentNames.remove(fileName);
				continue;
			}

			// erase

			++this.unusedCount;
			// When only scanning, the unused file is counted but kept.
			if (!onlyScan)
				folder.delete(fileName, true, true);
		}

	}

}
