/*
 * Short action that stores its kind as the owning ChoiceAction's pick; the next render shows it as
 * chosen, and confirmation and link building use it.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.ItemDefinition;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectChoiceAction extends ShortAction {

    final ChoiceAction owner;

    final ItemDefinition choice;

    SelectChoiceAction(final ChoiceAction owner, final Action backAction, final ItemDefinition choice) {
        super(backAction);
        this.owner = owner;
        this.choice = choice;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.owner.selected = this.choice;
    }

}
