package net.privoria.a.j.style;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Stores a value fixed when the action is built. The value is not recomputed when the action runs.
 * Its button shows the value as the field formats it.
 */
class ApplyValueAction extends ShortAction {
  
  final Entity node;
  final Object value;
  final AbstractPrimitive owner;
  final String text;
  
  ApplyValueAction(AbstractPrimitive owner, Action parent, Entity node, Object value, String text) {
    super(parent);
    this.owner = owner;
    this.node = node;
    this.value = value;
    this.text = text;
  }

  @Override
  protected ITranslation getTitle() {
    return new LiteralTranslation(this.text);
  }

  @Override
  protected void executeInternal(ISession session) {
    // The same value is written again each time the action runs.
    this.owner.storeValue(session, this.node, this.value);
  }
  
}
