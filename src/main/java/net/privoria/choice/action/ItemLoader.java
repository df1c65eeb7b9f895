/*
 * Builder whose populate step asks the add action's owner field for a new item and stores it in
 * ItemAddAction.item.
 */
package net.privoria.choice.action;

import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.notion.builder.AbstractBuilder;

class ItemLoader extends AbstractBuilder
{
	final ItemAddAction owner;

	ItemLoader(ItemAddAction owner, ISession session, Model root)
	{
		super(session, root);
		this.owner = owner;
	}

	@Override
	protected void populate()
	{
		this.owner.item = this.owner.getOwner().addNewItem();
	}
}
