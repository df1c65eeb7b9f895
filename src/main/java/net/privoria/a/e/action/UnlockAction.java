package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.UnlockTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Offered on a locked binder when a password is set. Executing it unlocks the binder until it is
 * opened again.
 */
class UnlockAction extends ShortAction
{

	UnlockAction(SettingsAction owner, Action previousAction)
	{
		super(previousAction);
		
		this.owner = owner;
	}

	final SettingsAction owner;
	 
	@Override
	protected ITranslation getTitle()
	{
		return UnlockTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.UNLOCK;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		owner.getForm().unlock();
	}

}
