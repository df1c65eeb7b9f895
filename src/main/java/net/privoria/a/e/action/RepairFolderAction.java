/*
 * Lists the local folder's binder files for repair and wraps each entry in a RepairSelectAction,
 * which leads to the repair confirmation. The action is offered only when the local folder is
 * readable and holds at least one binder file. Nothing is prepared before the list, and binders
 * get no folder action.
 */
package net.privoria.a.e.action;


import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RepairTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public final class RepairFolderAction extends FolderListAction {

  public RepairFolderAction(Action backAction) {
    super(backAction, true, true, false, true, false);
    markClosed();
  }

  @Override
  protected boolean isMaster() {
    return false;
  }
  
  @Override
  public boolean canExecute(ISession session) {
    // Readability is checked first, so an unreadable folder is never scanned for binder files.
    if(!session.getFolderManager().getLocalFolder().isReadable()) {
      return false;
    }
    Iterable binderFileNames = new BinderFileNames(session.getFolderManager().getLocalFolder()).listBinderFiles();
    if(ForIterable.isEmpty(binderFileNames)) {
      return false;
    }
    return true;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.REPAIR;
  }

  @Override
  protected ITranslation getTitle() {
    return RepairTranslation.INSTANCE;
  }
  
  @Override
  protected void beforeList(ISession session) {
  }

  @Override
  protected Action wrapItem(Action backAction, BackupFileInfo info) {
    return new RepairSelectAction(this, backAction, info);
  }
  
  @Override
  protected Action createFolderAction(Action backAction, AbstractBinder binder) {
    // Returns null for every binder; the list entries come only from wrapItem.
    return null;
  }

}
