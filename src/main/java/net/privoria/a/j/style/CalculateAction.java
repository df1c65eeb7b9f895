/*
 * Short action with the calculate icon and title. It evaluates the node's value for the owning
 * primitive and stores that result through the same owner.
 */
package net.privoria.a.j.style;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class CalculateAction extends ShortAction {
  
  final Entity node;
  final AbstractPrimitive owner;
  
  CalculateAction(AbstractPrimitive owner, Action parent, Entity node) {
    super(parent);
    this.owner = owner;
    this.node = node;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.CALCULATE;
  }

  @Override
  protected ITranslation getTitle() {
    return CalculateTranslation.INSTANCE;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    Object value = this.node.evaluateValue(session, this.owner, null);
    // A null result stores nothing, so the value already stored is kept rather than replaced by
    // null.
    if(value == null) {
      return;
    }
    this.owner.storeValue(session, this.node, value);
  }
  
}
