/*
 * Planned synchronize step that refreshes three helper files in centralFolder from a download
 * site: the jar every time, and a localized batch file and PDF only when centralFolder has no file
 * of that exact name. A file is fetched unless the site reports a time that is not newer than the
 * existing copy's date. Replacing deletes the old file, then uploads from the URL.
 */
package net.privoria.a.e.action;

import java.util.Date;

import net.privoria.help.BinderConstants;
import net.privoria.sync.FolderOperationStep;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslationQuantity;

class WebFileDownload extends FolderOperationStep
{

	private final ITranslationQuantity quantity;

	/**
	 * Captured at construction and used for the folder manager in downloadFile, while execute
	 * takes localization from its own parameter.
	 */
	final ISession session;

	final SynchronizeAction synchronizeAction;

	WebFileDownload(SynchronizeAction synchronizeAction, final ISession session)
	{
		super();
		this.quantity = new UpdateQuantity(this);
		this.synchronizeAction = synchronizeAction;
		this.session = session;
	}

	@Override
	public ITranslationQuantity getQuantity()
	{
		return quantity;
	}

	@Override
	public void execute(ISession session)
	{
		// The jar skips the name check and, with null localization, sits at the site root.
		downloadFile(false, "Binders.jar", null);
		downloadFile(true, ForString.capitalizeFirst(BinderConstants.bindersTranslation.translate(session.getLocalization())) + ".bat", session.getLocalization());
		downloadFile(true, ForString.capitalizeFirst(PredefinedNotions.SYNCHRONIZATION.translate(session.getLocalization())) + ".pdf", session.getLocalization());
	}

	protected void downloadFile(boolean nolocal, String fileName, Localization localization)
	{
		// For these files an existing copy of the exact name is kept untouched, whatever its date.
		if (nolocal)
		{
			boolean found = false;
			for (final String centralFileName : synchronizeAction.getCentralSyncFolder().getFileNames())
			{
				// try to find local file with exact name
				if (ForString.equals(centralFileName, fileName))
				{
					found = true;
					break;
				}
			}

			if (found)
			{
				return;
			}
		}

		String baseURL = "https://download.example/";
		// Localization FR adds the segment fr/, any other non-null one en/, and null adds no
		// segment.
		if (localization != null)
		{
			if (localization == Localization.FR)
			{
				baseURL += "fr";
			}
			else
			{
				baseURL += "en";
			}
			baseURL += "/";
		}

		final String URL = baseURL + fileName;
		Long responseLastModified = session.getFolderManager().getResourceLastModificationTime(URL);
		// When the site gives no time, the date check is skipped and the file is fetched anyway.
		if (responseLastModified != null)
		{
			// if web file exists but is not newer than local file, do nothing
			Date localLastModified = synchronizeAction.getCentralSyncFolder().getLastModificationDate(fileName);
			// Example: a copy dated at or after the web time is kept; one older by even one
			// millisecond is replaced.
			if (localLastModified != null && localLastModified.getTime() >= responseLastModified)
			{
				return;
			}
		}

		// The old copy is removed before uploadWebFile writes the fetched one under the same name.
		synchronizeAction.getCentralSyncFolder().delete(fileName, false, true);
		synchronizeAction.getCentralSyncFolder().uploadWebFile(URL, fileName);
	}

}
