/*
 * Inverts the selection for every field of the CopyAction's chosen entity: each selected field is
 * removed and each unselected one added. With fields a, b and c and only b selected, a and c end
 * up selected.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ToggleSelectionAction extends ShortAction {

    final CopyAction owner;

    ToggleSelectionAction(CopyAction owner, Action back) {
        super(back);
        this.owner = owner;
    }

    @Override
    protected void executeInternal(ISession session) {
        for (AbstractField field : (Iterable<AbstractField>) CopyAction.itemsOf(session, this.owner.getChosen())) {
            if (this.owner.selected.contains(field)) {
                this.owner.selected.remove(field);
            } else {
                this.owner.selected.add(field);
            }
        }
    }

}
