/*
 * Choice that stores its mode on the synchronize action.
 */
package net.privoria.a.e.action;

import net.privoria.sync.SyncMode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetModeAction extends ShortAction
{

	final SyncMode mode;

	final SynchronizeAction synchronizeAction;

	SetModeAction(SynchronizeAction synchronizeAction, Action backAction, SyncMode mode)
	{
		super(backAction);
		this.synchronizeAction = synchronizeAction;
		this.mode = mode;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// buildBody reads the new mode on its next run, both to plan and to mark the chosen mode.
		synchronizeAction.setMode(mode);
	}

}
