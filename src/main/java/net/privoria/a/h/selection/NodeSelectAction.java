/*
 * Short action that, when executed, stores its node as the current node of the owning add action,
 * replacing any earlier one.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NodeSelectAction extends ShortAction
{

	final AddAction owner;

	final Entity node;

	NodeSelectAction(AddAction owner, Action backAction, Entity node)
	{
		super(backAction);
		this.owner = owner;
		this.node = node;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		owner.current = node;
	}

}
