/*
 * Confirmation step that, once accepted, gives the link field a new sort order and moves on to the
 * field's detail action wrapped around the next action.
 */
package net.privoria.a.j.choice;

import net.privoria.ranking.IndexColumns;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

class SortConfirmAction extends ConfirmableMiddleAction {

  final LinkField owner;
  final Action next;

  SortConfirmAction(LinkField owner, Action back, Action next) {
    super(back);
    this.owner = owner;
    this.next = next;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.SORT;
  }

  @Override
  protected ITranslation getTitle() {
    return SortOrderTranslation.INSTANCE;
  }

  @Override
  public void fillConfirmationMessages(ISession session, MessageCollector collector) {
    // The message pairs the add wording with the sort-order wording, as the counterpart of
    // DeleteConfirmAction's delete message.
    collector.addOne(AddTranslation.INSTANCE, SortOrderTranslation.INSTANCE);
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    // Any existing sortOrder is replaced outright by fresh IndexColumns built on the field's
    // abstract definition.
    owner.sortOrder = new IndexColumns(owner.getAbstractDefinition());
    return owner.newDetailAction(next);
  }

}
