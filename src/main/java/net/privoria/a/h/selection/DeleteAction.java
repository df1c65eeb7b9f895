/*
 * Checkbox selection action that deletes the chosen items of a model. A RemovalHandler built for
 * that model decides which items may be selected and supplies the console fields, the confirmation
 * wording and the removal itself.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.chart.RemovalHandler;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public abstract class DeleteAction extends CheckboxSelectionAction {

  private final net.privoria.model.Entity entity;
  private final RemovalHandler handler;

  public DeleteAction(Action parent, net.privoria.model.Entity entity, IBinder repository, LinkField field) {
    super(parent, repository, field, false);
    this.entity = entity;
    this.handler = new RemovalHandler(entity);
  }

  @Override
  protected ITranslation getTitle() {
    return DeleteTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.DELETE;
  }

  @Override
  protected void prepareItems(ISession session) {
    // The handler adds its own console fields at the item preparation step.
    this.handler.addConsoleFields(session, this);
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
  protected WorldTranslation getConfirmationTranslation() {
    return this.handler.getWorldTranslation();
  }

  @Override
  protected void applyTo(ISession session, Entity item) {
    this.handler.removeEntity(session, item);
  }

}
