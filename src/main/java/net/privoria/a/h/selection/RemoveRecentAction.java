/*
 * Confirmation dialog that removes chosen entities from the recent list of a browse menu's binder.
 * The selected set holds the entities to keep. RecentItemField and InvertRecentSelectionAction
 * edit that set, and the confirmed step removes every entity of the given list that is not in it.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.chart.Entity;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.a.e.action.FolderListAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RecentTranslation;
import net.privoria.genuine.translation.world.RemoveTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class RemoveRecentAction extends ConfirmableShortAction {

	@Override
	public IIcon getIcon() {
		return Icon.REMOVE;
	}

	@Override
	protected ITranslation getTitle() {
		return RemoveTranslation.INSTANCE;
	}

	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		return RecentTranslation.INSTANCE;
	}

	@Override
	protected void buildExplanation(ISession session) {

		session.getConsole().actionInvertSelection(
			new InvertRecentSelectionAction(this, this)
		);

		// The fields are built from the list as read now from the general settings, while counting
		// and removal use the documents list passed to the constructor.
		for(Entity n : (Iterable<Entity>) FolderListAction.generalSettings.getEntities(owner.getBinder())) {
			
			session.getConsole().field(this, new RecentItemField(this, n));
			AbstractForm.print(session, n);
			
		}

	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		// The removal count is the list size minus the kept count: 5 entities with 2 unchecked
		// gives 3.
		collector.add(RemoveTranslation.INSTANCE, this.documents.size() - this.selected.size(), AbstractForm.notion);
	}
	
	@Override
	public boolean isConfirmable(ISession session) {
	
		// When every entity is kept there is nothing to remove, so the dialog cannot be confirmed.
		if(this.documents.size() - this.selected.size() == 0) return false;
	
		return true;
	
	}

	@Override
	protected void executeConfirmed(ISession session) {
	
		for(Entity n : (Iterable<Entity>) this.documents) {
			if(this.selected.contains(n)) continue;
			FolderListAction.generalSettings.removeRecent(this.owner.getBinder(), n);
		}
	
	}

	RemoveRecentAction(BrowseMenuAction owner, Action backAction, ItemList documents) {
		super(backAction);
		this.owner = owner;
		this.documents = documents;
	}

	/**
	 * Raw set of entities to keep. It starts empty, so every entity begins checked for removal.
	 */
	Set selected = new HashSet();
	
	final ItemList documents;

	final BrowseMenuAction owner;

}
