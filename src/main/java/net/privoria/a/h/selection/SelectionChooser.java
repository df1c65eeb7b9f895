/*
 * Lists exactly the entities the bulk add action reports as added, using the binder, definition
 * and mode it was built with.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

/**
 * Record list for a BulkAddEntityAction.
 */
class SelectionChooser extends RecordListAction
{

	final BulkAddEntityAction selection;

	SelectionChooser(BulkAddEntityAction selection, Action backAction, IBinder binder, Entity definition, ActionMode actionMode)
	{
		super(backAction, binder, definition, actionMode);
		this.selection = selection;
	}

	@Override
	protected Iterable listItems(ISession session)
	{
		// The added entities are fetched from the bulk action on each call rather than copied at
		// construction.
		return selection.getAdded();
	}

}
