/*
 * Listens for filter changes from the menu's sort entry. On a change it rebuilds the list's
 * comparator from the notion type's address picture for the stored session, then calls the list's
 * onChanged to reset paging.
 */
package net.privoria.a.h.selection;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;

class MenuReloadHandler implements FilterChangeListener {

  final ISession session;

  final ListMenuAction menu;

  MenuReloadHandler(ListMenuAction menu, ISession session) {
    super();
    this.menu = menu;
    this.session = session;
  }

  @Override
  public void onChanged() {
    this.menu.list.filter = this.menu.list.notionType.getAddressPicture(this.session);
    this.menu.list.onChanged();
  }
}
