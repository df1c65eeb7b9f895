/*
 * Checkbox selection action that removes chosen items from one link of a parent entity. A
 * RemovalHandler bound to that entity and link decides which items may be selected and supplies
 * the console fields, the confirmation text and the removal.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.chart.RemovalHandler;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RemoveTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public abstract class RemoveAction extends CheckboxSelectionAction {

  private final Entity entity;
  private final LinkField link;
  private final RemovalHandler handler;

  public RemoveAction(Action parent, IBinder repository, Entity entity, LinkField link) {
    super(parent, repository, link, false);
    // The handler is built from the constructor arguments, and those fields are final, so it works
    // on the same entity and link that the getters return.
    this.handler = new RemovalHandler(entity, link);
    this.entity = entity;
    this.link = link;
  }

  protected Entity getParentEntity() {
    return this.entity;
  }

  protected LinkField getLink() {
    return this.link;
  }

  @Override
  public boolean canExecute(ISession session) {
    // Besides the base conditions, a missing parent entity or link disables the action, so it
    // cannot run against a handler built with either one null.
    if (!super.canExecute(session)) {
      return false;
    }

    if (getParentEntity() == null) {
      return false;
    }

    if (getLink() == null) {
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
  protected boolean isSelectable(ISession session, Entity item) {
    // Only items the handler allows removing are offered for selection.
    if (!this.handler.canRemoveEntity(session, item)) {
      return false;
    }

    return true;
  }

  @Override
  protected void prepareItems(ISession session) {
    this.handler.addConsoleFields(session, this);
  }

  @Override
  protected WorldTranslation getConfirmationTranslation() {
    return this.handler.getWorldTranslation();
  }

  @Override
  protected void applyTo(ISession session, Entity item) {
    // Each selected item is removed through the handler bound to the parent entity and link.
    this.handler.removeEntity(session, item);
  }

}
