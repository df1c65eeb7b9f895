/*
 * Runs the inherited statistics action over the menu's list. It supplies the list's current
 * ItemList as custom values, so the statistics see the items that passed the filter set in the
 * last build.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.pivot.export.StatisticsAction;
import net.privoria.genuine.ui.action.Action;

class ListStatisticsAction extends StatisticsAction {

  final ListMenuAction menu;

  ListStatisticsAction(ListMenuAction menu, Action parent, IBinder space, Entity notionType) {
    super(parent, space, notionType);
    this.menu = menu;
  }

  @Override
  protected Iterable getCustomValues() {
    return this.menu.list.items;
  }
}
