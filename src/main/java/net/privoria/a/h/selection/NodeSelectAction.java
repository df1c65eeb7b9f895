package net.privoria.a.h.selection;

import net.privoria.app.chart.Node;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NodeSelectAction extends ShortAction
{

	final AddAction owner;

	final Node node;

	NodeSelectAction(AddAction owner, Action backAction, Node node)
	{
		super(backAction);
		this.owner = owner;
		this.node = node;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// Only records the choice on the owner. Nothing is linked here.
		owner.current = node;
	}

}
