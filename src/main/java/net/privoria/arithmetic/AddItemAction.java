/*
 * Offers an Add step, shown with the add icon and title, that asks the owning TwoDatesDuration for
 * a day-editing action at the index equal to the current count of its excluded dates.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class AddItemAction extends MiddleAction {

	AddItemAction(final TwoDatesDuration owner, final Action previousAction, final Action targetAction) {
		super(previousAction);
		this.owner = owner;
		this.targetAction = targetAction;
    }
			
	final TwoDatesDuration owner;
	final Action targetAction;

	@Override
    protected ITranslation getTitle() {
      return AddTranslation.INSTANCE;
    }

	@Override
    protected Action executeInternal(final ISession session) {
    	// Passing the size, for example 3 when three dates are excluded, names the position one
    	// past the last entry, which PreciseDateAccessor treats as a date not yet in the list;
    	// targetAction is handed on unchanged.
    	return this.owner.createDayAction(session, this.targetAction, this.owner.excludedDates.size());
    }

	@Override
    public IIcon getIcon() {
		return Icon.ADD;
	}

}
