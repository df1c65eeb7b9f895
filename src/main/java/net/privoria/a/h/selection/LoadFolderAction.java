/*
 * Second step of opening a record from a folder. It opens the store named by the opener's
 * enterNesting() and opens it for edit. It then makes the binder's first user the session user and
 * shows the entity with the opener's exitNesting() id. The item's back action is a page for the
 * binder, stacked on the root action the opener found.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.e.action.BinderPageAction;
import net.privoria.blockcache.LinoteStore;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.genuine.user.IUser;

class LoadFolderAction extends MiddleAction {

  final OpenBinderRecordAction opener;
  
  LoadFolderAction(OpenBinderRecordAction opener, Action backAction) {
    super(backAction);
    this.opener = opener;
  }

  @Override
  protected Action executeInternal(ISession session) {

    AbstractBinder binder =
        LinoteStore.open(session.getFolderManager().getLocalFolder().getBlockPersistence(this.opener.folderName),
            opener.enterNesting());

    // Must open before reading users or finding the entity.
    binder.openForEdit(session);

    // With several users, only the first is used.
    session.setUser((IUser) ForIterable.getFirst(binder.getUserContext().getUsers()));

    Entity entity = binder.getEntityById(this.opener.exitNesting());

    BinderPageAction backAction = new BinderPageAction(this.getBackAction(), binder);

    return new ItemAction(backAction, entity);
  }
}
