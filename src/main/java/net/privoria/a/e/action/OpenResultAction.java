/*
 * Opens the binder that holds one search result for editing, looks the result up by id and moves
 * to a page action for it.
 */
package net.privoria.a.e.action;

import net.privoria.blockcache.EntryIndex;
import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class OpenResultAction extends MiddleAction {
    
    final String name;

    final long id;
    
    final Action back;

    final SearchAction owner;

    OpenResultAction(SearchAction owner, Action parent, String name, long id, Action back) {
        super(parent);
        this.owner = owner;
        this.name = name;
        this.id = id;
        this.back = back;
    }
    
    @Override
    protected Action executeInternal(ISession session) {

        // The file name serves both to find the block storage and as the store's name.
        LinoteStore store = LinoteStore.open(session.getFolderManager().getLocalFolder().getBlockPersistence(this.name), this.name);
        store.openForEdit(session);
        // The entity with this id is assumed to be an EntryIndex; any other type fails the cast.
        EntryIndex page = (EntryIndex) store.getEntityById(this.id);
        
        // The store is passed as both binder and folder; back is the target handed in by the
        // search.
        return new OpenResultPageAction(this, this.back, store, store, page);

    }

}
