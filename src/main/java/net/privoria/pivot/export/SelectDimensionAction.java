/*
 * Console choice that stores one entity as the owner's dimension when executed. The owner's next
 * buildExplanation pass then lists that dimension's groupings, or fills the first choice itself
 * from getUniqueItem.
 */
package net.privoria.pivot.export;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectDimensionAction extends ShortAction {
	
	final Entity dimension;
	
	final StatisticsSelectionAction owner;
	
	SelectDimensionAction(final StatisticsSelectionAction owner, final Action action, final Entity dimension) {
		super(action);
		
		this.owner = owner;
		
		this.dimension = dimension;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.owner.setDimension(this.dimension);
	}

}
