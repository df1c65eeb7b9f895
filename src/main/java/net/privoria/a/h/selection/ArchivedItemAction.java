/*
 * An item view inside the archive list that first offers a restore action tied back to the list
 * that opened it, then a section break, then the normal item view.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class ArchivedItemAction extends ItemAction
{

	final ArchivedListAction owner;
	
	ArchivedItemAction(ArchivedListAction owner, Action backAction, Entity entity, ItemList items)
	{
		super(backAction, entity, items);
		this.owner = owner;
	}

	@Override	
	protected void executeInternal(ISession session)
	{
		session.getConsole().actionNotOpenable(new RestoreItemAction(this, this.owner));
		session.getConsole().section();
		super.executeInternal(session);
	}
	
}
