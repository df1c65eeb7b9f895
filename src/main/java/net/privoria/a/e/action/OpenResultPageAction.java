package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.blockcache.LinoteStore;
import net.privoria.chart.Entity;
import net.privoria.a.h.selection.ItemAction;
import net.privoria.genuine.ui.action.Action;

class OpenResultPageAction extends SelectUserAction {

    final LinoteStore folder;

    final Entity page;
    
    final OpenResultAction owner;
    
    OpenResultPageAction(OpenResultAction owner, Action parent, AbstractBinder binder, LinoteStore folder, Entity page) {
        super(parent, binder);
        this.owner = owner;
        this.folder = folder;
        this.page = page;
    }

    @Override
    protected Action createChooseAction() {
        // Choosing the page opens it as an item under a BinderPageAction on this store. Its back
        // target is the search's parent.
        return new ItemAction(new BinderPageAction(this.owner.back, this.folder), this.page);
    }

}
