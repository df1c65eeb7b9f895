package net.privoria.a.j.style;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Stores a value fixed when the action is built. The value is not recomputed when the action runs.
 */
class ApplyValueAction extends ShortAction {
  
  final Entity node;
  final Object value;
  final AbstractPrimitive owner;
  
  ApplyValueAction(AbstractPrimitive owner, Action parent, Entity node, Object value) {
    super(parent);
    this.owner = owner;
    this.node = node;
    this.value = value;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The same value is written again each time the action runs.
    this.owner.storeValue(session, this.node, this.value);
  }
  
}
