/*
 * Moves the chooser into an entity. The old current entity, possibly null, is pushed onto history
 * before the new one is set, so ChooserBackAction can restore it.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class OpenEntityAction extends ShortAction {

  final Entity entity;
  final EntityChooser chooser;
  
  OpenEntityAction(EntityChooser chooser, Action backAction, Entity entity) {
    super(backAction);
    this.chooser = chooser;
    this.entity = entity;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    chooser.history.push(chooser.getCurrent());
    chooser.setCurrent(entity);
  }
}
