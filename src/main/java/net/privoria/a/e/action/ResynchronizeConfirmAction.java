/*
 * SynchronizeAction variant used for resynchronization. Its confirmation step applies the mode
 * held by the owning ResynchronizeAction, builds the explanation, and always reports the action as
 * confirmed.
 */
package net.privoria.a.e.action;

import net.privoria.binder.IBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.ui.action.Action;

class ResynchronizeConfirmAction extends SynchronizeAction {

  final ResynchronizeAction resync;
  
  ResynchronizeConfirmAction(ResynchronizeAction resync, Action backAction, ILocalFolder localFolder, IFolder externalFolder, IBinder otherBinder, boolean autoConfirm) {
    super(backAction, localFolder, externalFolder, otherBinder, autoConfirm);
    this.resync = resync;
  }

  @Override
  protected boolean isConfirmed(ISession session) {
    this.setMode(resync.options);
    buildExplanation(session);
    return true;
  }
  
}
