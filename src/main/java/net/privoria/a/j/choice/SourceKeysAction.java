/*
 * Record list whose items are the keys of the owning filter's counts map, so only entities with a
 * count entry appear. Their order is whatever order that key set iterates in.
 */
package net.privoria.a.j.choice;

import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.RecordListAction;
import net.privoria.binder.IBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class SourceKeysAction extends RecordListAction {
  final NodeSelectionFilter owner;
  SourceKeysAction(NodeSelectionFilter owner, Action back, IBinder tree, LinkField field, ActionMode mode) {
    super(back, tree, field, mode);
    this.owner = owner;
  }

  @Override
  protected Iterable listItems(ISession session) {
    return owner.counts.keySet();
  }
}
