/*
 * Options screen opened from the synchronize action bar: after the base filter content it adds a
 * section with the documents checkbox, plus the desktop application checkbox when requested.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.action.Action;

class OptionsAction extends FilterAction
{

	final boolean showDesktopApplication;

	final SynchronizeAction synchronizeAction;

	OptionsAction(SynchronizeAction synchronizeAction, Action backAction, IFolder folder, boolean showDesktopApplication)
	{
		super(backAction, folder);
		this.synchronizeAction = synchronizeAction;
		this.showDesktopApplication = showDesktopApplication;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The base filter content is built first, so the option fields appear below it.
		super.executeInternal(session);
		session.getConsole().section();
		session.getConsole().fieldDecoration(this, PredefinedNotions.DOCUMENT.plural(), new DocumentsField(this, session));
		// The flag comes from the synchronize screen and is false in CENTRAL_TO_LOCAL mode or when
		// centralFolder is not writable.
		if (showDesktopApplication)
		{
			session.getConsole().fieldDecoration(this, PredefinedNotions.DESKTOP_APPLICATION, new DesktopApplicationField(this, session));
		}
	}

}
