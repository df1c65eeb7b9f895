/*
 * Short action with the robot icon that stores a value fixed at construction into the node through
 * the owning primitive. Running it again stores the same value again.
 */
package net.privoria.a.j.style;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RobotApplyAction extends ShortAction {
  
  final Entity node;
  final Object value;
  final AbstractPrimitive owner;
  
  RobotApplyAction(AbstractPrimitive owner, Action parent, Entity node, Object value) {
    super(parent);
    this.owner = owner;
    this.node = node;
    this.value = value;
  }

  @Override
  public IIcon getIcon() {
    return Icon.ROBOT;
  }

  @Override
  protected void executeInternal(ISession session) {
    this.owner.storeValue(session, this.node, this.value);
  }
  
}
