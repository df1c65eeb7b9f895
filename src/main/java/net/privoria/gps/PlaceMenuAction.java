/*
 * Builds the menu for one GPS place value around an accessor that all its sub-actions share.
 * executeProcedure shows the coordinate fields, then offers map search and navigation through the
 * map manager when one exists or web links otherwise. It always adds a geo link, current-location
 * retrieval, a place computed from the record's text, an address computed from the place, and
 * erasing the value.
 */
package net.privoria.gps;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.Entity;
import net.privoria.a.j.conversion.ProcedureAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.GoToTranslation;
import net.privoria.genuine.translation.world.MapTranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class PlaceMenuAction extends ProcedureAction
{
  private final AbstractBinder project;

  public PlaceMenuAction(Action nextAction, AbstractBinder project, IValueAccessor accessor, ITranslation title, GpsPositionItem field, Entity record, Object editedObject)
  {
    // project must not be null, since its query's GPS position module is read in the super call.
    super(nextAction, project.getQuery().getGpsPositionModule(), title, editedObject);
    this.project = project;
    this.accessor = accessor;
    this.field = field;
    this.record = record;
  }

  private final GpsPositionItem field;

  protected GpsPositionItem getField()
  {
    return this.field;
  }

  private final Entity record;

  protected Entity getRecord()
  {
    return this.record;
  }

  protected AbstractBinder getProject()
  {
    return this.project;
  }

  /**
   * Shared with every sub-action built below; package-private so they can read and set it.
   */
  final IValueAccessor accessor;

  @Override
  protected void executeProcedure(ISession session)
  {
    GpsPositionItem.showCoordinateFields(session, this, this.accessor, session.getLocalization(), false);

    session.getConsole().section();

    // Each map-manager check swaps an in-app action for an OpenLinkAction with a web URL prefix;
    // the geo link below is added in both cases.
    if (session.getMapManager() != null)
    {
      session.getConsole().action(new SearchPlaceAction(this, this));
    }
    else
    {
      addLinkAction(session, this.accessor, "https://www.google.com/maps/search/?api=1&query=", MapTranslation.INSTANCE, Icon.MAP);
    }

    if (session.getMapManager() != null)
    {
      session.getConsole().action(new GoToPlaceAction(this, this));
    }
    else
    {
      addLinkAction(session, this.accessor, "https://www.google.com/maps/dir/?api=1&destination=", GoToTranslation.INSTANCE, Icon.DIRECTIONS);
    }

    addLinkAction(session, this.accessor, "geo:", OpenTranslation.INSTANCE, Icon.OPEN);

    session.getConsole().section().actionNotOpenable(new CurrentPlaceAction(this, this));

    // PlaceFromTextAction writes through the same accessor, while AddressFromPlaceAction reads the
    // GPS field from the record.
    session.getConsole().actionOpenableIconDecoration(new PlaceFromTextAction(this, getRecord(), this.accessor));
    session.getConsole().actionOpenableIconDecoration(new AddressFromPlaceAction(this, getRecord(), getField()));

    session.getConsole().actionBar(new ErasePlaceAction(this, this));
  }

  protected void addLinkAction(ISession session, IValueAccessor accessor, String urlPrefix, ITranslation translation, IIcon icon)
  {
    session.getConsole().action(new OpenLinkAction(this, this, accessor, translation, icon, urlPrefix));
  }
}
