/*
 * Confirm button shown beside the search field; running it does no work of its own.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ConfirmSearchAction extends ShortAction {
    
    final SearchAction owner;

    ConfirmSearchAction(SearchAction owner, Action parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public IIcon getIcon() {
        return Icon.CONFIRM;
    }

    /**
     * The query is already held by SearchAction through SearchTextField.
     */
    @Override
    protected void executeInternal(ISession session) {
    }

}
