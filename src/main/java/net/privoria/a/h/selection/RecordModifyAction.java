/*
 * Binds the inherited bulk modify logic to the owning list menu, whose current items form the
 * selection.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

class RecordModifyAction extends BulkModifyAction
{

  final ListMenuAction parent;

  RecordModifyAction(final ListMenuAction parent,
                     final Action backAction,
                     final net.privoria.model.Entity notionType)
  {
    super(backAction, notionType);
    this.parent = parent;
  }

  @Override
  protected ItemList getSelection()
  {
    // The field is read at each call, so the selection reflects the list's items at that time.
    return this.parent.list.items;
  }

}
