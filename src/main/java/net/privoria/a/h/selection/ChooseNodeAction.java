/*
 * Marks one listed node as the current choice of the node-add action reached through the printer.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseNodeAction extends ShortAction
{

	final NodeChoicePrinter owner;

	final Entity node;

	ChooseNodeAction(NodeChoicePrinter owner, Action backAction, Entity node)
	{
		super(backAction);
		this.owner = owner;
		this.node = node;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// Replaces any earlier choice, so only the last chosen node stays selected.
		this.owner.owner.selected = this.node;
	}

}
