/*
 * Binds the inherited delete logic to the owning list menu by returning that menu's current items
 * from getItems.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

class RecordDeleteAction extends DeleteAction
{

  final ListMenuAction parent;

  RecordDeleteAction(final ListMenuAction parent,
                     final Action backAction,
                     final net.privoria.model.Entity notionType,
                     final IBinder binder,
                     final LinkField calculatedViewLink)
  {
    super(backAction, notionType, binder, calculatedViewLink);
    this.parent = parent;
  }

  @Override
  protected ItemList getItems()
  {
    // The field is read at each call, so the delete works on whatever items the list holds when it
    // runs.
    return this.parent.list.items;
  }

}
