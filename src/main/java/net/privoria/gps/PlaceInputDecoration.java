package net.privoria.gps;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RetrieveTheCurrentLocationTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Decoration beside a writable place value: stores the current location through the accessor.
 */
class PlaceInputDecoration extends ShortAction
{
  final Entity entity;

  final IValueAccessor accessor;

  PlaceInputDecoration(Action nextAction, Entity entity, IValueAccessor accessor)
  {
    super(nextAction);
    this.entity = entity;
    this.accessor = accessor;
  }

  /**
   * Unavailable without a map manager, since the lookup goes through it.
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
    session.getMapManager().getCurrentPlace(this.accessor);
  }
}
