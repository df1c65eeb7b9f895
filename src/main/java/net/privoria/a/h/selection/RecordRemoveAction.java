/*
 * Binds the inherited remove logic for one item and link field to the owning list menu by
 * returning that menu's current items from getItems.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

class RecordRemoveAction extends RemoveAction
{

  final ListMenuAction parent;

  RecordRemoveAction(final ListMenuAction parent,
                     final Action backAction,
                     final IBinder binder,
                     final Entity item,
                     final LinkField linkField)
  {
    super(backAction, binder, item, linkField);
    this.parent = parent;
  }

  @Override
  protected ItemList getItems()
  {
    // The field is read at each call, so the removal sees the list's items as they are when it
    // runs.
    return this.parent.list.items;
  }

}
