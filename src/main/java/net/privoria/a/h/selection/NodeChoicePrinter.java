/*
 * Prints the candidate lines of a node-add action. The line for the currently selected node is
 * shown as chosen, and every other line gets a choose action that makes that node the selection.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class NodeChoicePrinter extends ItemPrinter
{

	final NodeAddAction owner;

	NodeChoicePrinter(NodeAddAction owner, Entity form, boolean flip)
	{
		super(form, flip);
		this.owner = owner;
	}

	@Override
	protected void addItemAction(ISession session, Action backAction, net.privoria.chart.Entity n, ItemList nodes, net.privoria.chart.Entity child, LinkField parent, int lineNumber)
	{
		// This is an identity comparison, so only the same object as the selected node is marked
		// chosen.
		if (n == owner.getSelectedNode())
		{
			session.getConsole().textChosen();
		}
		else
		{
			ChooseNodeAction action = new ChooseNodeAction(this, backAction, n);
			session.getConsole().actionChoose(action);
		}
	}

}
