/*
 * Binds the inherited copy logic to the owning list menu by returning that menu's current items
 * from getItems.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

class RecordCopyAction extends CopyAction
{

  final ListMenuAction parent;

  RecordCopyAction(final ListMenuAction parent,
                   final Action backAction,
                   final net.privoria.model.Entity notionType,
                   final IBinder binder,
                   final LinkField link)
  {
    super(backAction, notionType, binder, link);
    this.parent = parent;
  }

  @Override
  protected ItemList getItems()
  {
    // The field is read at each call, so the copy works on whatever items the list holds at that
    // moment.
    return this.parent.list.items;
  }

}
