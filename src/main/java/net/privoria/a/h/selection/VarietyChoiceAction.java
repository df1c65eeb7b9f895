/*
 * Sets one chosen entity type on the unlocked entities of the bulk selection. getNodes passes
 * those entities through OtherVarietyItems, so only those of another type are visited, and
 * executeNode assigns the type to each.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

class VarietyChoiceAction extends ModifyAction {

  final EntityType value;
  final VarietyChooseAction parent;

  VarietyChoiceAction(VarietyChooseAction parent, Action action, net.privoria.model.Entity model, EntityType value) {
    super(action, model);
    this.parent = parent;
    this.value = value;
  }

  @Override
  protected ITranslation getTitle() {
    return ElementKind.VARIETY.getNotion().singular();
  }

  @Override
  public Object getEditedObject() {
    return value;
  }

  @Override
  public void updateState(ISession session, boolean enabled) {
    // The row prints the chosen type as its value.
    session.getConsole()
      .textNormal().value(value);
  }

  @Override
  protected Iterable getNodes(ISession session) {
    return new OtherVarietyItems(this, parent.owner.getUnlockedEntities(session));
  }

  @Override
  protected void executeNode(ISession session, Entity object) {
    object.setEntityType(session, value);
  }

}
