/*
 * Style editor action for one markup style that keeps the owning set current after each edit.
 */
package net.privoria.binder;

import net.privoria.a.e.action.TextStyleAction;
import net.privoria.genuine.ui.action.Action;

class EditMarkupAction extends TextStyleAction
{
	final MarkupSet owner;
	
	EditMarkupAction(MarkupSet owner, Action previous, MarkupStyle record, MarkupSet client)
	{
		super(previous, record, client);
		this.owner = owner;
	}

	@Override
	protected void onChanged()
	{
		this.owner.getProject().refresh();
		// Clearing the cache makes the next findByName rebuild it with the edited names.
		this.owner.byName = null;
	}
}
