/*
 * Middle step titled with the generic "other" translation. Executing it returns the stored next
 * action, so choosing it moves straight on to that action without doing anything else.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.OtherTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class ForwardMiddleAction extends MiddleAction
{

	ForwardMiddleAction(DeleteFolderChoicesAction owner, Action previousAction, Action nextAction)
	{
		super(previousAction);
		this.owner = owner;
		this.nextAction = nextAction;
	}

	final Action nextAction;
	
	final DeleteFolderChoicesAction owner;

	@Override
	protected ITranslation getTitle()
	{
		return OtherTranslation.INSTANCE;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		return nextAction;
	}

}
