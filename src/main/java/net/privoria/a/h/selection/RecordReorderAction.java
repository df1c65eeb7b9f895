package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

/**
 * Supplies the owning list menu's current items to the inherited logic. The owner is held in
 * parent.
 */
class RecordReorderAction extends ReorderAction
{

  final ListMenuAction parent;

  RecordReorderAction(final ListMenuAction parent,
                     final Action backAction,
                     final net.privoria.model.Entity notionType,
                     final IBinder binder)
  {
    super(backAction, notionType, binder);
    this.parent = parent;
  }

  @Override
  protected ItemList getItems()
  {
    return this.parent.list.items;
  }

}
