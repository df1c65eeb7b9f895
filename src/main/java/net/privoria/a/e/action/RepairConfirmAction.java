/*
 * Confirmation step for repairing one stored binder file, identified by the folder id it is built
 * with. The message it shows announces that one binder will be created. Once confirmed, it shows
 * the wait indicator and hands off to RepairExecuteAction, which reads the id back through
 * getFolderId.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CreateTranslation;
import net.privoria.genuine.translation.world.RepairTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class RepairConfirmAction extends ConfirmableMiddleAction {

  private final String folderId;

  public RepairConfirmAction(Action backAction, String folderId) {
    super(backAction);
    this.folderId = folderId;
  }

  protected String getFolderId() {
    return folderId;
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
  public boolean isMaster() {
    return true;
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messages) {
    // The count is 1 because a successful repair writes a single new binder file next to the
    // original.
    messages.add(CreateTranslation.INSTANCE, 1L, AbstractBinder.BINDER_NOTION);
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    session.getConsole().pleaseWait();
    return new RepairExecuteAction(this, this.getBackAction(), session);
  }

}
