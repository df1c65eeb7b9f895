/*
 * Empties a binder after confirmation. canExecute refuses a locked, read-only or already empty
 * binder. The confirmation counts every visible record across all viewable entities, and
 * executeConfirmed walks the same two levels, setting each record to DELETED. The count shown
 * therefore matches what is deleted when nothing changes between the two calls.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteAllTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

/**
 * Deletes every visible record of the binder, keeping its entities and fields. Records move to the
 * DELETED state, as a single delete does.
 */
public class DeleteDataAction extends ConfirmableShortAction {

	private final AbstractBinder binder;

	public DeleteDataAction(final Action backAction, final AbstractBinder binder) {
		super(backAction);
		this.binder = binder;
	}

	protected AbstractBinder getBinder() {
		return this.binder;
	}

	@Override
	protected ITranslation getTitle() {
		return DeleteAllTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.DELETE;
	}

	@Override
	public boolean canExecute(final ISession session) {
		if (this.getBinder().isLockedFor(session) || this.getBinder().isReadOnly()) {
			return false;
		}
		// Hidden when isEmpty reports nothing to delete, so an empty binder never reaches the
		// confirmation.
		return !this.getBinder().isEmpty(session, false);
	}

	@Override
	protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
		// Counts are summed per entity. For example, three viewable entities with 2, 0 and 5
		// visible records give 7 in the confirmation message.
		long count = 0;
		for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) Model.listViewable(this.getBinder().getQuery(), session)) {
			count += ForIterable.getSize(this.getBinder().getVisibleEntities(entity));
		}
		collector.add(DeleteTranslation.INSTANCE, count, AbstractForm.notion);
	}

	@Override
	protected void executeConfirmed(final ISession session) {
		for (net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>) Model.listViewable(this.getBinder().getQuery(), session)) {
			// Copied first, since deleting hides the records from the list being walked.
			final List records = new ArrayList();
			ForList.add(records, this.getBinder().getVisibleEntities(entity));
			for (final Entity record : (Iterable<Entity>) records) {
				// Each record's state is changed on its own through setState; the entities and
				// their fields are not touched here.
				record.setState(session, State.DELETED);
			}
		}
	}

}
