/*
 * Confirmable action that removes a single target from an item's relation, after an explanation
 * and a confirmation message. It is offered only when the relation exists and is neither master
 * nor deleting. The RemovalHandler for the item and relation must also allow removal both in
 * general and for this target. After the removal it returns two levels back.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.RemovalHandler;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RemoveTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public final class RemoveConfirmAction extends ConfirmableMiddleAction {

  private final RemovalHandler actions;
  private final Entity item;
  private final LinkField relation;
  private final Entity target;

  public RemoveConfirmAction(Action parent, Entity item, LinkField relation, Entity target) {
    super(parent);
    this.actions = new RemovalHandler(item, relation);
    this.item = item;
    this.relation = relation;
    this.target = target;
  }

  protected Entity getItem() {
    return this.item;
  }

  protected LinkField getRelation() {
    return this.relation;
  }

  protected Entity getTarget() {
    return this.target;
  }

  @Override
  public boolean canExecute(ISession session) {
    // A null relation is checked first because the following checks dereference it.
    if (getRelation() == null) {
      return false;
    }

    if (getRelation().isMaster()) {
      return false;
    }

    if (getRelation().isDeleting()) {
      return false;
    }

    if (!this.actions.canRemove(session)) {
      return false;
    }

    // The handler is built from item and relation only, so the target is checked here on its own.
    if (!this.actions.canRemoveEntity(session, getTarget())) {
      return false;
    }

    return true;
  }

  @Override
  protected ITranslation getTitle() {
    return RemoveTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.REMOVE;
  }

  @Override
  protected void buildExplanation(ISession session) {
    // The explanation is headed with the singular name of the relation's other side, followed by
    // the printed item.
    session.getConsole().sectionField(getRelation().getOtherField().singular());
    session.getConsole().textNormal();
    AbstractForm.print(session, getItem());
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageBuilder) {
    // The confirmation names this side of the relation in the singular.
    messageBuilder.addOne(RemoveTranslation.INSTANCE, this.relation.singular());
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    this.actions.removeEntity(session, this.getTarget());
    // Returns the back action of its own back action, that is two levels up.
    return this.getBackAction().getBackAction();
  }

}
