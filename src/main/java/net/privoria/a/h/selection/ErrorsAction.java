/*
 * Lists records that carry an error or a warning. It scans the visible records of each unselected
 * table, keeping only those that match the filter, and passes errors to insertSorted with 0 and
 * warnings with 1. The menu offers a DuplicateValueAction on the same binder.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.ClassStack;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ErrorsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MenuAction;

public class ErrorsAction extends RecentItemsAction
{
	public ErrorsAction(Action backAction, AbstractBinder binder)
	{
		super(backAction, binder, false, false);
	}

	@Override
	protected ITranslation getTitle()
	{
		return ErrorsTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.ERROR;
	}

	@Override
	protected void load(ISession session)
	{
		// One ClassStack is shared by all getMessageType calls within a single load.
		ClassStack stack = ClassStack.create();
		for(Entity table : (Iterable<Entity>)this.getUnselectedItems(session))
			for(net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>)this.getEntity().getVisibleEntities(table))
			{
				if(!this.matchesFilter(session, record))
					continue;

				MessageType messageType = record.getMessageType(session, stack);
				if(messageType == MessageType.ERROR)
				{
					// When insertSorted returns false, the whole load stops, not just the current
					// table; the warning branch does the same.
					if(!this.insertSorted(record, 0))
						return;
				}
				else if(messageType == MessageType.WARNING)
					if(!this.insertSorted(record, 1))
						return;
			}
	}

	@Override
	protected void fillMenu(MenuAction menu)
	{
		menu.add(new DuplicateValueAction(this.getBackAction(), this.getEntity()));
	}
}
