/*
 * Shows the history sizes 0 to 10 as a menu for the owning primitive. Each number is either marked
 * as the current choice or offered as a ValueChoiceAction that stores it. That action returns to
 * the given back action.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class PreviousValuesAction extends BackableAction {
	final AbstractPrimitive owner;
	final BackableAction backAction;
	PreviousValuesAction(AbstractPrimitive owner, Action previousAction, BackableAction backAction) {
		super(previousAction);
		this.owner = owner;
		this.backAction = backAction;
	}
	@Override
	protected ITranslation getTitle() {
		return Translations.previousX(PredefinedNotions.VALUE).plural();
	}
	@Override
	public IIcon getIcon() {
		return Icon.HISTORY;
	}
	@Override
	protected void executeInternal(ISession session) {
		// There are eleven entries, 0 through 10 inclusive, because the upper bound is part of the
		// loop condition.
		for(int value = 0; value <= 10; value++) {
			final int finalValue = value;
			// The entry equal to the owner's current history size is shown as already chosen
			// instead of as an action. For a size of 5, only 0–4 and 6–10 get choice actions.
			// Every entry is then followed by its number as text.
			if(value == this.owner.getHistorySize()) {
				session.getConsole().textChosen();
			}
			else {
				session.getConsole().actionChoose(new ValueChoiceAction(this, this.backAction, finalValue));
			}
			session.getConsole().information(String.valueOf(value));
		}
	}
}
