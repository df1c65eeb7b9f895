/*
 * Restores every item the restore list currently holds by marking each one CREATED. It then
 * rebuilds the list, which drops them, since only DELETED items are kept.
 */
package net.privoria.a.restore.action;

import java.util.List;

import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RestoreAllAction extends ShortAction {

    final RestoreItemsAction owner;

    RestoreAllAction(final RestoreItemsAction owner, final Action backAction) {
        super(backAction);
        this.owner = owner;
    }

    @Override
    public boolean canExecute(final ISession session) {
        // Disabled when the last refresh found nothing deleted, leaving the owner's list empty.
        return !this.owner.items.isEmpty();
    }

    @Override
    protected void executeInternal(final ISession session) {
        for (final Initializable item : (List<Initializable>) this.owner.items) {
            item.getContent().setValue(session, State.CREATED);
        }
        this.owner.refreshItems(session);
    }

}
