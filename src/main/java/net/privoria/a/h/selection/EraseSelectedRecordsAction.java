/*
 * Checkbox selection action that erases, for each chosen item, the related records
 * EraseRecordAction handles for that item and getEntity().
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.a.j.choice.LinkField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public abstract class EraseSelectedRecordsAction extends CheckboxSelectionAction {

  public EraseSelectedRecordsAction(Action parent, IBinder repository, LinkField field) {
    super(parent, repository, field, true);
  }

  @Override
  protected ITranslation getTitle() {
    return EraseTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.ERASER;
  }

  @Override
  protected boolean isSelectable(ISession session, Entity item) {
    // Locked items and items with nothing related to erase cannot be selected, so only items where
    // erasing has an effect are offered.
    if (item.isLocked(session)) {
      return false;
    }

    if (ForIterable.isEmpty(EraseRecordAction.listRelated(session, item, getEntity()))) {
      return false;
    }

    return true;
  }

  @Override
  protected WorldTranslation getConfirmationTranslation() {
    return EraseTranslation.INSTANCE;
  }

  @Override
  protected void applyTo(ISession session, Entity item) {
    // Erasing uses the same item and getEntity() pair as the selectability check.
    EraseRecordAction.eraseRelated(session, item, getEntity());
  }

}
