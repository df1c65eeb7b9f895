/*
 * Adds the chosen entity as a value of the chooser's link field on the chooser's parent entity.
 * The chooser's createSelectAction creates one per selectable entry.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectEntityAction extends ShortAction {

  final Entity entity;
  final ChooseWithFilterAction chooser;
  
  SelectEntityAction(ChooseWithFilterAction chooser, Action backAction, Entity entity) {
    super(backAction);
    this.chooser = chooser;
    this.entity = entity;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    chooser.getLinkField().addValue(session, chooser.getParent(), entity);
  }
}
