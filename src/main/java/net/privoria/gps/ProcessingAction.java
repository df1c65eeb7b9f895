/*
 * Lengthy step that performs the real address update for AddressFromMapAction, then moves to
 * ResultAction with the same back action.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class ProcessingAction extends MiddleBackableAction
{
  final AddressFromMapAction owner;

  ProcessingAction(AddressFromMapAction owner, Action backAction)
  {
    super(backAction);
    this.owner = owner;
  }

  public ITranslation getTitle()
  {
    return CalculateTranslation.INSTANCE;
  }

  /**
   * Reported as lengthy because each candidate write asks the map manager for an address.
   */
  public boolean isLengthy()
  {
    return true;
  }

  protected Action executeNext(ISession session)
  {
    this.owner.updateAddresses(session, false);
    return new ResultAction(this, getBackAction());
  }
}
