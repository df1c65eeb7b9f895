/*
 * Short action that unlocks one item for editing through the context of its entity type. It is
 * offered only while the item is locked and its repository is neither blocked nor hiding locking.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class ModifyRecordAction extends ShortAction {

  private final Entity item;

  public ModifyRecordAction(Action parent, Entity item) {
    super(parent);
    this.item = item;
  }

  protected Entity getItem() {
    return this.item;
  }

  /**
   * The model and the repository are derived from the item on each call rather than stored.
   */
  protected net.privoria.model.Entity getModel() {
    return AbstractForm.getModelOf(this.item);
  }

  protected IBinder getRepository() {
    return this.item.getBinder();
  }

  @Override
  public boolean canExecute(ISession session) {
    // A blocked repository, or a state that hides locking, disables the action before the item's
    // own lock is checked.
    if (this.getRepository().isBlocked(session)) {
      return false;
    }

    if (this.getRepository().getState().isLockingHidden()) {
      return false;
    }

    // Modification requires a locked item, the opposite of LockRecordAction. For any given item at most
    // one of the two actions is offered.
    if (!this.getItem().isLocked(session)) {
      return false;
    }

    return true;
  }

  @Override
  public IIcon getIcon() {
    return Icon.PEN;
  }

  @Override
  protected ITranslation getTitle() {
    return ModifyTranslation.INSTANCE;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The unlock is delegated to the context of the item's entity type, with the session passed
    // along.
    getItem().getEntityType().getContext().unlock(session, getItem());
  }

}
