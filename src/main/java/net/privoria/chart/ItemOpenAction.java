/*
 * Opens an item in place by making it the parent entity of its ItemPrinter, which does nothing
 * when the printer keeps no parent node.
 */
package net.privoria.chart;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ItemOpenAction extends ShortAction
{

	final Entity item;
	final ItemPrinter printer;

	ItemOpenAction(final ItemPrinter printer, final Action backAction, final Entity item)
	{
		super(backAction);
		this.printer = printer;
		this.item = item;
	}

	@Override
	public Object getEditedObject()
	{
		// Returns the item's id, boxed as a Long.
		return this.item.getId();
	}

	@Override
	protected void executeInternal(final ISession session)
	{
		this.printer.setParentEntity(this.item);
	}
}
