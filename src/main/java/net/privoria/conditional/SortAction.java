/*
 * Builds the sort screen. A marker shows that no sort is chosen, or else a reset action is
 * offered. The order choices for the notion on top of the node context are listed twice, once with
 * each flag value, and while no order field is set a display-notion sort entry is added.
 */
package net.privoria.conditional;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SortAction extends BackableAction {

	final PreviousPathEditor owner;
	final Action action;
	final ITranslation title;
	final NodeContext field;
	
	SortAction(PreviousPathEditor owner, Action parent, Action action, ITranslation title, NodeContext field){
		super(parent);
		this.owner = owner;
		this.action = action;
		this.title = title;
		this.field = field;
	}
	
	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.SORT;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.SORT;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		// The reset entry is only useful when an order field exists, so the chosen-text marker
		// stands in for it otherwise.
		if(this.owner.getOrderField() == null)
			session.getConsole().textChosen();
		else 
			session.getConsole().actionChoose(new ResetSortAction(this, this.action));
		session.getConsole().decoration(this.title);		
		Entity notion = this.field.peekNotion(0);
		// Called once with true and once with false.
		this.owner.showOrderChoices(session, this.action, notion, true);
		this.owner.showOrderChoices(session, this.action, notion, false);
		// The display-notion entry is created with this action as its parent and sort owner, in
		// ascending order.
		if(this.owner.getOrderField() == null){
			session.getConsole().section().actionOpenableIconDecoration(new DisplayNotionSortAction(this, this, notion, true));
		}
	}
	
}
