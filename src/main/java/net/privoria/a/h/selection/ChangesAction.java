package net.privoria.a.h.selection;

import net.privoria.a.restore.Stamp;
import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ChangesTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

/**
 * Lists the binder's records by their last change, the most recent first. Records never stamped
 * are left out.
 */
public class ChangesAction extends RecentItemsAction
{
	public ChangesAction(Action backAction, AbstractBinder binder)
	{
		super(backAction, binder, false, false);
	}

	@Override
	protected ITranslation getTitle()
	{
		return ChangesTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.HISTORY;
	}

	@Override
	protected void load(ISession session)
	{
		for(Entity type : (Iterable<Entity>)this.getUnselectedItems(session))
			for(net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>)this.getEntity().getVisibleEntities(type))
			{
				if(!this.matchesFilter(session, record))
					continue;

				Stamp stamp = record.getStamp(session);
				if(stamp == null || stamp.getDate() == null)
					continue;

				// The time is negated so that the latest change comes first.
				if(!this.insertSorted(record, -stamp.getDate().getTime()))
					return;
			}
	}
}
