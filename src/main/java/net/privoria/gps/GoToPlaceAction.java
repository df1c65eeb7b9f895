/*
 * Menu entry that asks the map manager to navigate to the place held by PlaceMenuAction's shared
 * accessor.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.GoToTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class GoToPlaceAction extends ShortAction
{
  final PlaceMenuAction owner;

  GoToPlaceAction(PlaceMenuAction owner, Action nextAction)
  {
    super(nextAction);
    this.owner = owner;
  }

  /**
   * Only null is tested here, unlike OpenLinkAction, which also rejects empty or invalid places;
   * PlaceMenuAction adds this action only when a map manager exists.
   */
  public boolean canExecute(ISession session)
  {
    if (this.owner.accessor.getValue() == null)
      return false;
    return true;
  }

  @Override
  public ITranslation getTitle()
  {
    return GoToTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.DIRECTIONS;
  }

  protected void executeInternal(ISession session)
  {
    session.getMapManager().goToPlace((Place) this.owner.accessor.getValue());
  }
}
