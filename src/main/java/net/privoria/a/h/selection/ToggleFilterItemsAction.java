/*
 * Inverts the filter: each listed record kept in owner.entities is dropped and each absent one is
 * added. For example, kept {A} with items {A,B} becomes {B}. resetCounts runs after every single
 * toggle.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ToggleFilterItemsAction extends ShortAction {

  final BulkFilterAction parent;

  ToggleFilterItemsAction(BulkFilterAction parent, Action grandParent) {
    super(grandParent);
    this.parent = parent;
  }

  @Override
  protected void executeInternal(ISession session) {
    for (Entity entity : parent.items) {
      if(parent.owner.entities.contains(entity)) {
        parent.owner.entities.remove(entity);
      }
      else {
        parent.owner.entities.add(entity);
      }
      parent.owner.resetCounts();
    }
  }
}
