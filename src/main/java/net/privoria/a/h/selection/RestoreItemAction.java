/*
 * Restores the item shown by an ArchivedItemAction by setting its state back to CREATED, then
 * invalidates the archive list that opened the item.
 */
package net.privoria.a.h.selection;

import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RestoreTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RestoreItemAction extends ShortAction
{

	final ArchivedItemAction owner;
	
	RestoreItemAction(ArchivedItemAction owner, Action backAction)
	{
		super(backAction);
		this.owner = owner;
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
	protected void executeInternal(ISession session)
	{
		this.owner.getCurrentItem().setState(session, State.CREATED);
		// owner.owner is the ArchivedListAction that the item view was created from.
		this.owner.owner.invalidate();
	}
	
}
