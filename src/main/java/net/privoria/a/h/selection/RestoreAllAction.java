/*
 * Sets every item in a list back to CREATED after a confirmation that states how many items are
 * affected. The list is the one ArchivedListAction passed to addSelectedItems, and the lock check
 * on the owner's binder decides whether the action is offered.
 */
package net.privoria.a.h.selection;

import net.privoria.a.restore.State;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RestoreTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class RestoreAllAction extends ConfirmableShortAction
{

	final ItemList items;
	final ArchivedListAction owner;
	
	RestoreAllAction(ArchivedListAction owner, Action backAction, ItemList items)
	{
		super(backAction);		
		this.owner = owner;
		this.items = items;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return RestoreTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon()
	{
		return Icon.UNDO;
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		// Follows the owner's rule and is hidden whenever the binder is locked.
		if(this.owner.getEntity().isLockedFor(session))
		{
			return false;
		}
				
		return true;
	}
	
	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messages)
	{
		// The count comes from the list size, so a list of 3 items yields a message with 3.
		messages.add(RestoreTranslation.INSTANCE, this.items.size(), AbstractForm.notion);
	}
	
	@Override
	protected void executeConfirmed(ISession session)
	{
		for(Entity item : this.items)
		{
			// Restored items leave the ARCHIVED state and so drop out of the archive listing; an
			// empty list changes nothing.
			item.setState(session, State.CREATED);
		}
	}
	
}
