/*
 * Supplies ReplaceAction with the records the owning bulk modification holds for the adjusted
 * field, so one replace applies across the whole selection.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class BulkReplaceAction extends ReplaceAction {

  final ValueAdjustField owner;

  BulkReplaceAction(ValueAdjustField owner, Action action, Entity model, AbstractPrimitive primitive) {
    super(action, model, primitive);
    this.owner = owner;
  }

  @Override
  protected Iterable getRecords(ISession session) {
    return owner.owner.getEntitiesFor(session, owner.field);
  }

}
