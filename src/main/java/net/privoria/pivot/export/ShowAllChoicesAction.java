/*
 * Button shown with the add icon that sets the owner's expanded flag. On the next buildExplanation
 * pass the owner lists every other grouping as a possible second choice.
 */
package net.privoria.pivot.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ShowAllChoicesAction extends ShortAction {
	
	final StatisticsSelectionAction owner;
	
	ShowAllChoicesAction(final StatisticsSelectionAction owner, final Action action) {
		super(action);
		
		this.owner = owner;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.owner.expanded = true;
	}

}
