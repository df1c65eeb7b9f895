/*
 * Offers a one-step action under the robot icon that stores a prepared item list for an entity:
 * executing it passes the session, and the entity and list fixed at construction, to the owning
 * ChoiceFormField's storeValue.
 */
package net.privoria.choice;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Stores the given item list as the owner's value for one entity.
 */
@SuppressWarnings("java:S110")
class RobotApplyItemsAction extends ShortAction {

  private final ChoiceFormField owner;
  private final Entity entity;
  private final ItemList list;

  /**
   * All three references are kept as given, without checks; executeInternal uses them unchanged.
   */
  RobotApplyItemsAction(ChoiceFormField owner, Action backAction, Entity entity,
      ItemList list) {
    super(backAction);
    this.owner = owner;
    this.entity = entity;
    this.list = list;
  }

  @Override
  public IIcon getIcon() {
    return Icon.ROBOT;
  }

  @Override
  protected void executeInternal(ISession session) {
    owner.storeValue(session, entity, list);
  }
}
