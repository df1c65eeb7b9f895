/*
 * Drives a sequential re-export over an ItemList. canExecute checks the export once for a sample
 * entity, and executeNext walks a lazily created iterator that stays on the action between calls.
 */
package net.privoria.chart;

import java.util.Iterator;

import net.privoria.a.h.selection.ExportRecordAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

/**
 * Steps through the list's visible items, returning one ExportRecordAction per call and then backAction
 * once they run out.
 */
class ExecuteAllAction extends MiddleBackableAction
{

	final ItemList list;
	final Action backAction;
	final Entity entity;
	/**
	 * Created on the first executeNext call and never reset, so a second pass over the list needs
	 * a new action.
	 */
	protected Iterator<Entity> iterator;

	ExecuteAllAction
		(
		final ItemList list,
		final Action currentAction,
		final Action backAction,
		final Entity entity
		)
	{
		super(currentAction);
		this.list = list;
		this.backAction = backAction;
		this.entity = entity;
	}

	@Override
	public boolean canExecute(final ISession session)
	{
		if(new ExportRecordAction(this.backAction, this.entity, true).canExecute(session))
		{
			return true;
		}
		return false;
	}

	@Override
	protected Action executeNext(final ISession session)
	{
		if(this.iterator == null)
		{
			this.iterator = this.list.getItemsView().iterator();
		}
		if(!this.iterator.hasNext())
		{
			return this.backAction;
		}
		// While the console has an object being edited, null is returned before next() is called,
		// so no item is skipped.
		if(session.getConsole().getEditedObject() != null)
		{
			return null;
		}
		final Entity item = this.iterator.next();
		return new ExportRecordAction(this, item, true);
	}

}
