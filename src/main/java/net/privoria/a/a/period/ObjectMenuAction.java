/*
 * Menu for the item that a FilterEditAction is editing. On each fill it adds three entries in
 * order: an information view of the item's ordered filters, a copy action, and the extra action
 * given by the caller. The copy and information entries reach the edited item through the owner
 * field.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class ObjectMenuAction extends MenuAction
{
	final Action extraAction;

	final FilterEditAction owner;

	ObjectMenuAction(final FilterEditAction owner, final Action backAction, final EditedObject item, final Action extraAction)
	{
		super(backAction, item);
		this.owner = owner;
		this.extraAction = extraAction;
	}

	@Override
	protected void fillActions(Action backAction, ISession session)
	{
		this.add(new InformationOrdered(this, this.owner.getItem().getOrderedFilters(), PredefinedNotions.SORT).buildAction(backAction));
		this.add(new CopyAction(this, backAction));
		// Added as given, so whatever the caller passes, including null, becomes the third entry.
		this.add(this.extraAction);
	}
}
