/*
 * Planned synchronize step, appended when there is work and the desktop option is on, that
 * disconnects the session's external folders when executed.
 */
package net.privoria.a.e.action;

import net.privoria.sync.FolderOperationStep;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslationQuantity;

class DisconnectFoldersAction extends FolderOperationStep
{

	final SynchronizeAction synchronizeAction;

	DisconnectFoldersAction(SynchronizeAction synchronizeAction)
	{
		super();
		this.synchronizeAction = synchronizeAction;
	}

	@Override
	public ITranslationQuantity getQuantity()
	{
		// Uses the single close wording shared through SynchronizeAction.
		return SynchronizeAction.closeQuantity;
	}

	@Override
	public void execute(ISession session)
	{
		session.getFolderManager().disconnectExternalFolders(false);
	}

}
