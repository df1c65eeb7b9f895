/*
 * Flips every duplicate between kept and to-be-deleted in the owner's shared keep set.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class InvertDuplicatesAction extends ShortAction {

    final DeleteDuplicatesAction owner;

    InvertDuplicatesAction(DeleteDuplicatesAction owner, Action parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    protected void executeInternal(ISession session) {
        // Uses the owner's cached list, so it covers exactly the duplicates shown.
        for(BackupFileInfo z : (Iterable<BackupFileInfo>) this.owner.getDuplicates()) {
            if(this.owner.selected.contains(z)) {
                this.owner.selected.remove(z);
            }
            else {
                this.owner.selected.add(z);
            }
        }
    }

}
