/*
 * SortAction variant that edits one saved sort of a criterion: it reuses the whole parent editor,
 * changes the title and header, and through wrapAction offers deletion in place of erase.
 */
package net.privoria.sort.action;

import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.ranking.IndexColumns;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EditorTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.action.Action;

/**
 * Edit screen for one saved sort. order is the sort to delete, and equals the edited state.
 */
class EditSortAction extends SortAction {

	final IndexColumns order;

	/**
	 * The SortAction whose createSubAction built this screen.
	 */
	final SortAction owner;

	EditSortAction(SortAction owner, Action action, Entity criterion, LinkField sourceField, boolean enabled, IndexColumns notions, IndexColumns order) {
		super(action, criterion, sourceField, enabled, notions);
		this.owner = owner;
		this.order = order;
	}

	@Override
	protected ITranslation getTitle() {
		return SortOrderTranslation.INSTANCE;
	}

	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		return EditorTranslation.INSTANCE;
	}

	/**
	 * A non-null result makes SortEditor leave out the erase entry and add this delete action to
	 * its menu instead.
	 */
	@Override
	protected Action wrapAction(Action action) {
		return new DeleteSortAction(this, action);
	}

}
