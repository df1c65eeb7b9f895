/*
 * Sort-order choice that, when run, stores its order's name as the sort setting and saves it
 * through the session's setting manager.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseSortOrderAction extends ShortAction {

    final SortOrder order;

    final SortOrderAction owner;

    ChooseSortOrderAction(SortOrderAction owner, Action parent, SortOrder order) {
        super(parent);
        this.owner = owner;
        this.order = order;
    }

    @Override
    protected void executeInternal(ISession session) {

        // Clearing the override makes getSortOrder read the newly stored name.
        this.owner.settings.sortOrder = null;
        this.owner.settings.sortSetting.setValue(this.order.name());
        session.getSettingManager().save(this.owner.settings.sortSetting);

    }
    
}
