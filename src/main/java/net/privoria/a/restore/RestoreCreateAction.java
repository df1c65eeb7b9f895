/*
 * Restores one item by setting its state enumeration to CREATED, then has the target entity
 * refresh its owner state so the change shows. The title is the shared restore translation.
 */
package net.privoria.a.restore;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RestoreTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RestoreCreateAction extends ShortAction {

  final Entity target;

  final StateEnumeration owner;

  RestoreCreateAction(final StateEnumeration owner, final Action backAction, final Entity target) {
    super(backAction);
    this.owner = owner;
    this.target = target;
  }

  @Override
  protected ITranslation getTitle() {
    return RestoreTranslation.INSTANCE;
  }

  @Override
  protected void executeInternal(final ISession session) {
    // The state is set before the refresh, so the entity reads the new value when it refreshes.
    this.owner.setValue(session, State.CREATED);
    this.target.refreshOwnerState(session);
  }

}
