/*
 * A sort action from the shared sort package whose title is fixed to the display-notion label,
 * keeping a link to the SortAction screen of this package that opens it.
 */
package net.privoria.conditional;

import net.privoria.model.Entity;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

class DisplayNotionSortAction extends net.privoria.sort.action.SortAction {
	
	/**
	 * The simple name resolves to this package's SortAction, not to the fully qualified
	 * superclass.
	 */
	final SortAction sort;
	
	DisplayNotionSortAction(SortAction sort, Action parent, Entity notion, boolean ascending){
		super(parent, notion, ascending);
		this.sort = sort;
	}
	
	@Override
	protected ITranslation getTitle() {
		return Entity.displayNotion.singular();
	}
	
}
