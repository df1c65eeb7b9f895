/*
 * Menu entry that asks the session's map manager for the current location, passing
 * PlaceMenuAction's shared accessor, the same value the other menu actions read and erase.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RetrieveTheCurrentLocationTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class CurrentPlaceAction extends ShortAction
{
  final PlaceMenuAction owner;

  CurrentPlaceAction(PlaceMenuAction owner, Action nextAction)
  {
    super(nextAction);
    this.owner = owner;
  }

  /**
   * Hidden without a map manager, because executeInternal calls it without a null check.
   */
  public boolean canExecute(ISession session)
  {
    if (session.getMapManager() == null)
      return false;
    return true;
  }

  @Override
  public ITranslation getTitle()
  {
    return RetrieveTheCurrentLocationTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.GPS;
  }

  protected void executeInternal(ISession session)
  {
    session.getMapManager().getCurrentPlace(this.owner.accessor);
  }
}
