/*
 * Ordered list of the sort state's columns for the SortAction screen. The current column is
 * expanded with its title, a choice among its sort options and, for the default column, a grouping
 * checkbox; every other column only describes its current direction. The menu gets an erase action
 * on plain sort screens, or the owner's wrapped action, such as delete on an edit screen.
 */
package net.privoria.sort.action;

import net.privoria.ranking.Column;
import net.privoria.ranking.IndexNotion;
import net.privoria.ranking.SortOption;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.GroupingTranslation;
import net.privoria.genuine.translation.world.NormalTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MenuAction;

class SortEditor extends Ordered {

	/**
	 * Kept from construction because addMenuActions receives no session.
	 */
	final ISession session;

	final SortAction owner;

	SortEditor(SortAction owner, IOrdered ordered, INotion notions, ISession session) {
		super(ordered, notions);
		this.owner = owner;
		this.session = session;
	}

	protected void showItem(ISession session, Column column) {
		// Recomputed for each item shown, so it follows the current column order.
		Column defaultColumn = this.owner.findDefaultCriterion();
		if(column == this.getCurrentItem()) {
			session.getConsole().information(column.getTitle());
			// Options are listed only when there is a real choice, more than one.
			if(ForIterable.getSize(column.getSortNotions()) > 1) {
				for(SortOption sortOption: column.getSortNotions()) {
					ITranslation sortOptionTitle = sortOption.getTranslation(session, column);
					if(sortOptionTitle == null) {
						// Options without a translation are labelled as normal.
						sortOptionTitle = NormalTranslation.INSTANCE;
					}
					if(sortOption == column.getSortDirection()) {
						session.getConsole().textChosenIndent().decoration(sortOptionTitle);
						// The current direction is always shown, with an error symbol when it is
						// not visible for this column; hidden alternatives are left out.
						if(!sortOption.isVisible(column)) {
							session.getConsole().symbolError();
						}
					}
					else {
						if(!sortOption.isVisible(column)) {
							continue;
						}
						session.getConsole().actionChooseIndent(new SelectSortOrderAction(this, this.owner, column, sortOption)).decoration(sortOptionTitle);
					}
				}
			}
			if(column == defaultColumn) {
				session.getConsole().fieldIndent(this.owner, GroupingTranslation.INSTANCE, new SortGroupingField(this));
			}
		}
		else {
			column.describeSort(session, column.getSortDirection());
		}
	}

	@Override
	protected void addMenuActions(MenuAction menuAction) {
		// Erase belongs only to enabled, editable plain screens, where wrapAction yields null, and
		// only when the state differs from a fresh IndexNotion of the criterion.
		if(this.owner.enabled && this.owner.isEditable() && this.owner.wrapAction(this.owner) == null) {
			if(!this.owner.getState().isEquivalentTo(this.session, new IndexNotion(this.owner.getCriterion()))) {
				Action eraseAction = new EraseSortAction(this, this.owner);
				menuAction.addSection();
				menuAction.add(eraseAction);
			}
		}
		// A subclass's wrapped action, such as delete on EditSortAction, gets its own menu
		// section.
		Action wrappedAction = this.owner.wrapAction(this.owner);
		if(wrappedAction != null) {
			menuAction.addSection();
			menuAction.add(wrappedAction);
		}
	}

	@Override
	protected void buildForView(ISession session, Object item) {
		this.showItem(session, (Column)item);
	}

}
