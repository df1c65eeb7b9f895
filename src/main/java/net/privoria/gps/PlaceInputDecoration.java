package net.privoria.gps;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.action.Action;

/**
 * Decoration beside a writable place value: CurrentPlaceAction, storing the current location
 * through the value's own accessor rather than a menu's.
 */
class PlaceInputDecoration extends CurrentPlaceAction
{
  final IValueAccessor accessor;

  PlaceInputDecoration(Action nextAction, Entity entity, IValueAccessor accessor)
  {
    super(null, nextAction);
    this.accessor = accessor;
  }

  protected void executeInternal(ISession session)
  {
    session.getMapManager().getCurrentPlace(this.accessor);
  }
}
