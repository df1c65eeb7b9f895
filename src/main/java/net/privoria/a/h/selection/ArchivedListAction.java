/*
 * Lists the archived items of a binder under one heading per item type and offers bulk restore and
 * delete for them. load walks each type from getUnselectedItems and keeps only items in the
 * ARCHIVED state that pass the filter. addItem skips deleted items and opens a sub-section when
 * the type changes, which relies on prepare resetting lastSection before each listing. Each row
 * opens an ArchivedItemAction that can restore that single item.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.restore.State;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ArchivesTranslation;
import net.privoria.genuine.ui.action.Action;

public class ArchivedListAction extends RecentItemsAction
{

	/**
	 * Model of the last item written, so only consecutive items of the same type share one
	 * heading.
	 */
	protected net.privoria.model.Entity lastSection = null;
	
	public ArchivedListAction(Action parentAction, AbstractBinder entity)
	{
		super(parentAction, entity, false, false);
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		// Hidden whenever the binder is locked.
		if(this.getEntity().isLockedFor(session))
		{
			return false;
		}
				
		return true;
	}
	
	@Override
	public Object getEditedObject()
	{
		return ArchivesTranslation.INSTANCE;
	}

	@Override
	protected ITranslation getTitle()
	{
		return ArchivesTranslation.INSTANCE;
	}

	@Override
	public void prepare(ISession session)
	{
		this.lastSection = null;
	}
	
	@Override
	protected void addSelectedItems(ISession session, ItemList items)
	{
		// Both bulk actions get the same list, so restore and delete apply to the items passed in
		// here.
		session.getConsole().section().action(new RestoreAllAction(this, this.getBackAction(), items));
		session.getConsole().action(new DeleteAllAction(this, this.getBackAction(), items));
	}
	
	@Override
	protected void load(ISession session)
	{
		for(net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) this.getUnselectedItems(session))
		{
			for(Entity item : (Iterable<Entity>) this.getEntity().getAllEntities(type))
			{
				if(item.getState() != State.ARCHIVED)
				{
					continue;
				}
				
				if(!this.matchesFilter(session, item))
				{
					continue;
				}
				
				this.insertSorted(item, 0);
			}
		}
	}
	
	@Override
	protected void addItem(ISession session, Entity entity, ClassStack simulatedStack, ItemList items)
	{
		// Deleted records are neither listed nor allowed to open a sub-section.
		if(entity.isDeleted())
		{
			return;
		}
		
		// a new sub-section starts whenever the item type changes
		if(AbstractForm.getModelOf(entity) != this.lastSection)
		{
			this.lastSection = AbstractForm.getModelOf(entity);
			session.getConsole().subSection(net.privoria.model.Entity.notionOf(this.lastSection).plural());
		}
		
		super.addItem(session, entity, simulatedStack, items);
	}
	
	@Override
	protected Action createItemAction(Entity entity, ItemList items)
	{
		// This list is both the owner, whose invalidate runs after a single restore, and the back
		// action.
		return new ArchivedItemAction(this, this, entity, items);
	}
	
}
