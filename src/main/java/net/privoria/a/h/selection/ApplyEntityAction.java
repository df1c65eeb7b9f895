/*
 * After an entity is added, links it to the chooser's current entity, if there is one. The link
 * goes through the first visible link field of the current entity's type whose definition is
 * getEntityType(). Same-definition fields that are not the master side are skipped.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class ApplyEntityAction extends AddEntityAction {

  final EntityChooser chooser;
  
  ApplyEntityAction(EntityChooser chooser, Action backAction, Entity entity, LinkField relation) {
    super(backAction, entity, relation);
    this.chooser = chooser;
  }
  
  @Override
  protected void afterAdd(ISession session, Entity entity) {

    if (chooser.getCurrent() == null) {
      return;
    }

    for (AbstractField field : chooser.getCurrent().getEntityType().getVisibleFields(session)) {

      LinkField l = field.asLinkField();
      if (l == null) {
        continue;
      }
      if (l.getAbstractDefinition() != this.getEntityType() || l.isSameDefinition() && !l.isMaster()) {
        continue;
      }

      l.addValue(session, chooser.getCurrent(), entity);
      // Only the first matching field receives the entity.
      return;
    }
  }
}
