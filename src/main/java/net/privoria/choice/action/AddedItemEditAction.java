/*
 * Edit action opened right after ItemAddAction has created an item; going back refreshes the
 * environment of the owner's model.
 */
package net.privoria.choice.action;

import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;

class AddedItemEditAction extends ItemEditAction
{
	final ItemAddAction addAction;

	AddedItemEditAction(ItemAddAction addAction, Action back, ChoiceFormField owner, ChoiceItem item, Entity notion, boolean showSummary, boolean allowNew)
	{
		super(back, owner, item, notion, showSummary, allowNew);

		this.addAction = addAction;
	}

	@Override
	protected void onBack(ISession session)
	{
		this.getModel().getEnvironment().refresh(session);
	}
}
