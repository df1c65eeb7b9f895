/*
 * Opens the records that a multi-valued link holds only on the first of two compared records, as
 * built by CompareAction.compareNotions. listItems returns the fixed list passed in, and
 * getEditedObject reports the link's editReplace member as the object being edited.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

final class CompareAddedAction extends RecordListAction {

  final ItemList addedItems;
  final LinkField container;

  CompareAddedAction(Action parent, IBinder model, Entity base, ActionMode mode, ItemList items, LinkField multiple) {
    super(parent, model, base, mode);
    this.addedItems = items;
    this.container = multiple;
  }

  protected ItemList getComparedItems(ISession session) {
    return this.addedItems;
  }

  @Override
  public Object getEditedObject() {
    return this.container.editReplace;
  }

  @Override
  protected Iterable listItems(ISession session) {
    return getComparedItems(session);
  }

}
