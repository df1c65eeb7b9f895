/*
 * A choice entry that, when run, records its backup's file name as the owner's chosenName, which
 * makes the owner confirmable; it is built with the action to show next.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseBackupFileAction extends ShortAction {

  final BackupFileInfo backup;
  
  final ChooseBackupAction owner;
  
  ChooseBackupFileAction(ChooseBackupAction parent, Action nextAction, BackupFileInfo backup) {
    super(nextAction);
    this.owner = parent;
    this.backup = backup;
  }

  @Override
  protected void executeInternal(ISession session) {
    owner.chosenName = backup.getName();
  }
  
}
