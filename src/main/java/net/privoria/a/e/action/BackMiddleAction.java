/*
 * Back step shown at the foot of a binder page. It is titled with the plural binder notion and
 * uses the back icon, and executing it returns whatever back action the stored action reports.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

final class BackMiddleAction extends MiddleAction
{

	BackMiddleAction(Action previousAction, Action backAction)
	{
		super(previousAction);
		
		// showBackAction passes the same action as both the previous action and this back action.
		this.backAction = backAction;
	}

	final Action backAction;
	
	@Override
	public ITranslation getTitle()
	{
		return AbstractBinder.BINDER_NOTION.plural();
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.BACK;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		return backAction.getBackAction();
	}

}
