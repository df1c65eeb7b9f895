/*
 * Reorder action used inside RecordMenu; it reads its item list from the owning menu, so the order
 * it changes is that of the list the menu was built with.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.genuine.ui.action.Action;

class RecordMenuEntry extends ReorderAction
{
  final RecordMenu menu;
  
  RecordMenuEntry(RecordMenu parent, Action backAction, Entity entity, IBinder recordSet, net.privoria.chart.Entity currentEntity)
  {
    super(backAction, entity, recordSet, currentEntity);
    this.menu = parent;
  }

  @Override
  protected ItemList getItems()
  {
    return this.menu.items;
  }
}
