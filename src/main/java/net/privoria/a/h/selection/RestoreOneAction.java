package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

/**
 * Restores a single record at once, without confirmation.
 */
class RestoreOneAction extends MiddleAction
{
	final RecycleBinAction owner;

	final Entity entity;
	RestoreOneAction(RecycleBinAction outer, Action back, Entity record)
	{
		super(back);

		owner=outer;

		this.entity = record;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		this.entity.setState(session, State.CREATED);
		// Invalidated so the bin list is loaded again after the state change.
		this.owner.invalidate();

		// The restored record opens only if it is no longer hidden; otherwise the back action is
		// returned.
		if(!this.entity.isHidden())
			return new ItemAction(this.getBackAction(), this.entity);
		else
			return this.getBackAction();
	}
}
