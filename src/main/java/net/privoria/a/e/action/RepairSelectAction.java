/*
 * A single entry on the repair list: executing it opens a RepairConfirmAction for the chosen
 * backup file's name, with the same back action.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class RepairSelectAction extends MiddleAction {

  final BackupFileInfo target;
  final RepairFolderAction owner;
  
  RepairSelectAction(RepairFolderAction owner, Action backAction, BackupFileInfo target) {
    super(backAction);
    this.owner = owner;
    this.target = target;
  }

  @Override
  protected boolean isMaster() {
    return true;
  }

  @Override
  protected Action executeInternal(ISession session) {
    return new RepairConfirmAction(getBackAction(), target.getName());
  }

}
