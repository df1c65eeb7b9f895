/*
 * Lists the varieties of the bulk selection's entity type so one can be applied to all unlocked
 * entities. The type they already share, if any, is shown as chosen text. Every other variety is a
 * VarietyChoiceAction that returns through the back action.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class VarietyChooseAction extends BackableAction {

  final BulkModifyAction owner;

  VarietyChooseAction(BulkModifyAction owner, Action action) {
    super(action);
    this.owner = owner;
  }

  @Override
  protected ITranslation getTitle() {
    return ElementKind.VARIETY.getNotion().singular();
  }

  @Override
  protected void executeInternal(ISession session) {
    // sameType ends up set only if all unlocked entities share one type. A mix such as X, X, Y
    // resets it to null, as does an empty selection.
    EntityType sameType = null;
    for(Entity object : (Iterable<Entity>)owner.getUnlockedEntities(session)) {
      if(sameType == null) {
        sameType = object.getEntityType();
        continue;
      }
      if(sameType != object.getEntityType()) {
        sameType = null;
        break;
      }
    }
    for(EntityType type : owner.getEntityType().getVarieties(session)) {
      if(type == sameType) {
        session.getConsole().textChosen();
      }
      else {
        session.getConsole().actionChoose(new VarietyChoiceAction(this, this.getBackAction(), owner.getEntityType(), type));
      }
      session.getConsole().decoration(type);
    }
  }

}
