/*
 * Marks every item in a list as deleted after a confirmation that states how many items are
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
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class DeleteAllAction extends ConfirmableShortAction
{

	final ItemList items;
	final ArchivedListAction owner;
	
	DeleteAllAction(ArchivedListAction owner, Action backAction, ItemList items)
	{
		super(backAction);		
		this.owner = owner;
		this.items = items;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return DeleteTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon()
	{
		return Icon.DELETE;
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
		messages.add(DeleteTranslation.INSTANCE, this.items.size(), AbstractForm.notion);
	}
	
	@Override
	protected void executeConfirmed(ISession session)
	{
		for(Entity item : this.items)
		{
			// Deleted items no longer pass the ARCHIVED check in the archive list; an empty list
			// changes nothing.
			item.setState(session, State.DELETED);
		}
	}
	
}
