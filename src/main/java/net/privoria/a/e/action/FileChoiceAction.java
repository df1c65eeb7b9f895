/*
 * One file entry in a listing: executing it stores the file name on the owning chooser and moves
 * on to the chooser's confirm step.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class FileChoiceAction extends MiddleAction
{
	final String name;
	
	final ExistingFileAction owner;

	FileChoiceAction(ExistingFileAction owner, Action backAction, String name)
	{
		super(backAction);
		this.owner = owner;
		this.name = name;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		// The name must be set first, because FileConfirmAction.canExecute refuses an empty name.
		owner.setName(name);
		return owner.createNextAction();
	}
}
