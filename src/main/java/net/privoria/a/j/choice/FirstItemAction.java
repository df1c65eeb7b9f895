/*
 * Handles the end of an add step. It takes the first added entity and either continues with the
 * superclass's next action for an embedded model, or stores the entity in the holder and goes
 * back.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.a.h.selection.AddEntityAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class FirstItemAction extends AddEntityAction {

  final EntityHolder holder;
  final LinkField owner;

  FirstItemAction(LinkField owner, Action back, Entity context, LinkField underlyingField, EntityHolder entityHolder) {
    super(back, context, underlyingField);
    this.owner = owner;
    this.holder = entityHolder;
  }

  @Override
  protected Action chooseNextAction(ISession session) {
    Entity choice = (Entity) ForIterable.getFirst(getAdded());
    if (choice == null) {
      // Nothing was added, so there is no next action.
      return null;
    }

    if (AbstractForm.getModelOf(choice).isEmbedded()) {
      return super.chooseNextAction(session);
    }
    // Only non-embedded choices reach the holder; an embedded one is left to the superclass's
    // flow.
    this.holder.setEntity(choice);
    return getBackAction();
  }

}
