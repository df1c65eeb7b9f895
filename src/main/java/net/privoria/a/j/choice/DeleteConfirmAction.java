/*
 * Confirmation step reached from a LinkSortAction. Once accepted, it clears the sort order of that
 * action's link field and goes back past the wrapped step.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

class DeleteConfirmAction extends ConfirmableMiddleAction {

  final LinkSortAction owner;

  DeleteConfirmAction(LinkSortAction owner, Action back) {
    super(back);
    this.owner = owner;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.DELETE;
  }

  @Override
  protected ITranslation getTitle() {
    return DeleteTranslation.INSTANCE;
  }

  @Override
  public void fillConfirmationMessages(ISession session, MessageCollector collector) {
    collector.addOne(DeleteTranslation.INSTANCE, SortOrderTranslation.INSTANCE);
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    // Setting sortOrder to null removes the field's sort order, which matches the
    // delete-sort-order message shown before confirming.
    this.owner.owner.sortOrder = null;
    // The back action given to this step is the action being wrapped. Returning that action's own
    // back action skips the wrapped step as well as this confirmation.
    return getBackAction().getBackAction();
  }

}
