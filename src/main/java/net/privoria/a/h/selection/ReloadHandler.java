/*
 * Listens for changes to the top-level sort choice. On a change it refreshes the list's comparator
 * from the notion type's address picture for the stored session and resets the list's paging.
 */
package net.privoria.a.h.selection;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;

class ReloadHandler implements FilterChangeListener {

  final ISession session;

  final RecordListAction list;

  ReloadHandler(RecordListAction parent, ISession session) {
    super();
    this.list = parent;
    this.session = session;
  }

  @Override
  public void onChanged() {
    this.list.filter = this.list.notionType.getAddressPicture(this.session);
    this.list.onChanged();
  }
}
