/*
 * Binds the inherited erase logic to the owning list menu by returning that menu's current items
 * from getItems.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

class RecordEraseAction extends EraseSelectedRecordsAction
{

  final ListMenuAction parent;

  RecordEraseAction(final ListMenuAction parent,
                   final Action backAction,
                   final IBinder binder,
                   final LinkField calculatedViewField)
  {
    super(backAction, binder, calculatedViewField);
    this.parent = parent;
  }

  @Override
  protected ItemList getItems()
  {
    // The field is read at each call, so the erase sees the list's items as they are when it runs.
    return this.parent.list.items;
  }

}
