/*
 * Runnable that, when run, clears the stored resynchronization folder id by saving null through
 * the session's setting manager.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;

class ClearFolderIdRunnable implements Runnable {

  final ISession session;
  final SynchronizeFoldersAction owner;
  
  ClearFolderIdRunnable(SynchronizeFoldersAction owner, ISession session) {
    this.owner = owner;
    this.session = session;
  }

  @Override
  public void run() {
    ResynchronizeAction.saveFolderId(session.getSettingManager(), null);
  }
  
}
