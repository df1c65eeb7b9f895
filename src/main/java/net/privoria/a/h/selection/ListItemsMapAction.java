/*
 * Supplies the map-place action's source from the owning menu's list of items.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

/**
 * Uses the list's current filtered items as its source.
 */
class ListItemsMapAction extends MapPlaceAction {

  final ListMenuAction menu;

  ListItemsMapAction(ListMenuAction menu, Action parent, IBinder space) {
    super(parent, space);
    this.menu = menu;
  }

  @Override
  protected ItemList getSource() {
    // Read through the menu on every call, with nothing cached, so it always reflects whatever the
    // list currently holds.
    return this.menu.list.items;
  }
}
