package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.translation.world.ReorderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

/**
 * Acts on a selection of items and moves the chosen ones to the end of the custom order: after the
 * last of the listed items, in the order they are listed.
 */
public abstract class ReorderAction extends CheckboxSelectionAction {

  private final net.privoria.model.Entity entity;

  /**
   * The largest custom order among the listed items, read when the page is drawn.
   */
  private long last;

  public ReorderAction(Action parent, net.privoria.model.Entity entity, IBinder repository) {
    super(parent, repository, null, false);
    this.entity = entity;
  }

  /**
   * Starts with current chosen: a record's menu offers to move that record.
   */
  public ReorderAction(Action parent, net.privoria.model.Entity entity, IBinder repository, Entity current) {
    this(parent, entity, repository);
    if(current != null) {
      this.selected.add(current);
    }
  }

  protected net.privoria.model.Entity getNotionType() {
    return this.entity;
  }

  /**
   * A record opened on its own, with no list around it, has nothing to be reordered among.
   */
  @Override
  public boolean canExecute(ISession session) {
    if(getItems() == null) {
      return false;
    }
    return super.canExecute(session);
  }

  @Override
  protected ITranslation getTitle() {
    return ReorderTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.ORDER;
  }

  @Override
  protected WorldTranslation getConfirmationTranslation() {
    return ReorderTranslation.INSTANCE;
  }

  @Override
  protected void prepareItems(ISession session) {
    this.last = 0;
    for(Entity item : getItems()) {
      this.last = Math.max(this.last, AbstractForm.getModelOf(item).getContext().getOrderValue(session, item));
    }
  }

  @Override
  protected void applyTo(ISession session, Entity item) {
    AbstractForm.getModelOf(item).getContext().setOrderValue(session, item, this.last + 1 + getItems().indexOf(item));
  }

}
