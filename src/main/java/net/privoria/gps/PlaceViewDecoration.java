package net.privoria.gps;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.GoToTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Decoration beside a place value: asks the map manager for directions to the entity's place.
 */
class PlaceViewDecoration extends ShortAction
{
  final Entity entity;

  final GpsPositionItem field;

  PlaceViewDecoration(Action nextAction, Entity entity, GpsPositionItem field)
  {
    super(nextAction);
    this.entity = entity;
    this.field = field;
  }

  /**
   * Needs a map manager and a place stored for the entity.
   */
  public boolean canExecute(ISession session)
  {
    if (session.getMapManager() == null)
      return false;
    if (this.field.getValue(session, this.entity) == null)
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
    session.getMapManager().goToPlace((Place) this.field.getValue(session, this.entity));
  }
}
