/*
 * Restores a single listed item by setting its state to CREATED and rebuilding the owner's list.
 * The item then drops out because it is no longer DELETED.
 */
package net.privoria.a.restore.action;

import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RestoreItemAction extends ShortAction {

    final Initializable item;

    final RestoreItemsAction owner;

    RestoreItemAction(final RestoreItemsAction owner, final Action backAction, final Initializable item) {
        super(backAction);
        this.owner = owner;
        this.item = item;
    }

    @Override
    protected void executeInternal(final ISession session) {
        this.item.getContent().setValue(session, State.CREATED);
        this.owner.refreshItems(session);
    }

}
