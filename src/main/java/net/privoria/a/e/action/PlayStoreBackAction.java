/*
 * Back button for PlayStoreAction, titled and drawn with the standard back label and icon. Its
 * execution step is empty, so it adds no work of its own and only carries the back action given to
 * it.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BackTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PlayStoreBackAction extends ShortAction
{
	
	final PlayStoreAction owner;
	
	PlayStoreBackAction(PlayStoreAction owner, Action back)
	{
		super(back);
		this.owner = owner;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return BackTranslation.INSTANCE;
	}
	
	@Override
	protected IIcon getIcon()
	{
		return Icon.BACK;
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
	}
	
}
