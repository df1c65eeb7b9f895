/*
 * Opens the map manager's place search with the places collected from the project, preselecting
 * the one whose coordinates match the current value, and passes the menu's shared accessor along.
 */
package net.privoria.gps;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.MapPlaceCollector;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.map.PlaceInformation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.MapTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SearchPlaceAction extends ShortAction
{
  final PlaceMenuAction owner;

  SearchPlaceAction(PlaceMenuAction owner, Action nextAction)
  {
    super(nextAction);
    this.owner = owner;
  }

  public boolean canExecute(ISession session)
  {
    if (session.getMapManager() == null)
      return false;
    return true;
  }

  @Override
  public ITranslation getTitle()
  {
    return MapTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.MAP;
  }

  protected void executeInternal(ISession session)
  {
    List<PlaceInformation> places = new ArrayList();
    MapPlaceCollector.collectPlaces(this.owner.getProject(), session, places);
    PlaceInformation placeToSelect = null;
    Place place = (Place) this.owner.accessor.getValue();
    // With no current value, all collected places are passed and nothing is preselected.
    if (place != null)
    {
      for (PlaceInformation pi : places)
      {
        // Coordinates must be exactly equal; the first match wins.
        if (pi.getLatitude() == place.getLatitude() && pi.getLongitude() == place.getLongitude())
        {
          placeToSelect = pi;
          break;
        }
      }
      // A match narrows the list to that single place, e.g. 12 collected places become a list of
      // one; without a match all 12 are kept and placeToSelect stays null.
      if (placeToSelect != null)
      {
        places.clear();
        places.add(placeToSelect);
      }
    }
    session.getMapManager().searchPlace(places, placeToSelect, this.owner.accessor);
  }
}
