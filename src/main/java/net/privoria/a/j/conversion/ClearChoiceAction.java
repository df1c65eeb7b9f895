/*
 * Short action that resets the owning ChoiceAction's pick to null, so its next render shows no
 * chosen kind and drops the clear option.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearChoiceAction extends ShortAction {

    final ChoiceAction owner;

    ClearChoiceAction(final ChoiceAction owner, final Action backAction) {
        super(backAction);
        this.owner = owner;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.owner.selected = null;
    }

}
