/*
 * Pager button that moves its ItemAction to the previous sibling through navigateTo. The target is
 * fixed when the owner renders its pagers; a null target, at the start of the list or when the
 * item is not in it, disables the button and makes it do nothing.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PreviousItemAction extends ShortAction
{

	final Entity target;
	final ItemAction owner;
	
	PreviousItemAction(ItemAction owner, Action backAction, Entity target)
	{
		super(backAction);
		this.owner = owner;
		this.target = target;
	}
	
	@Override
	protected IIcon getIcon()
	{
		return Icon.PREVIOUS;
	}
	
	@Override
	public boolean isDisabled()
	{
		if(this.target == null)
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		if(this.target == null)
		{
			return;
		}
		
		this.owner.navigateTo(session, this.target);
	}
	
}
