/*
 * Offers a lock command for one entity only when its binder is not blocked, its binder state does
 * not hide locking, and the entity is not already locked. Running it hands the entity to its
 * type's context to be locked.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Locks a single item through the form of that item.
 */
public class LockRecordAction extends ShortAction {

  private final Entity item;

  public LockRecordAction(Action parent, Entity item) {
    super(parent);
    this.item = item;
  }

  /**
   * Subclasses can override this to supply another item, because both canExecute and the lock step
   * read the item through it rather than through the field.
   */
  protected Entity getItem() {
    return this.item;
  }

  @Override
  public boolean canExecute(ISession session) {
    if (getItem().getBinder().isBlocked(session)) {
      return false;
    }

    // ModifyRecordAction makes the same state check, so binders that hide locking offer neither
    // action.
    if (getItem().getBinder().getState().isLockingHidden()) {
      return false;
    }

    if (getItem().isLocked(session)) {
      return false;
    }

    return true;
  }

  @Override
  public IIcon getIcon() {
    return Icon.LOCK;
  }

  @Override
  public ITranslation getTitle() {
    return LockedTranslation.INSTANCE;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The form is looked up from the item on each run.
    getItem().getEntityType().getContext().lock(session, getItem());
  }
}
