/*
 * Extends the add-entity flow with a follow-up step. After entities are added, control moves to a
 * view-mode list of those added entities, built for the target link's definition. The edited
 * object it reports is the owner's field.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class BulkAddEntityAction extends AddEntityAction
{

	final ValueAdjustField owner;

	final LinkField target;

	BulkAddEntityAction(ValueAdjustField owner, Action backAction, ItemList sources, LinkField field, LinkField target)
	{
		super(backAction, sources, field);
		this.owner = owner;
		this.target = target;
	}

	@Override
	public Object getEditedObject()
	{
		return owner.field;
	}

	@Override
	protected Action chooseNextAction(ISession session)
	{
		// The chooser reads getAdded() from this action, so it lists only what this action added;
		// getSource() is passed as the binder.
		return new SelectionChooser(this, owner.owner, getSource(), target.getAbstractDefinition(), ActionMode.VIEW);
	}

}
