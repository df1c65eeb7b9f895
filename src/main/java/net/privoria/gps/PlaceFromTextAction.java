/*
 * Turns a record's text into a GPS place and, after confirmation, writes it through a value
 * accessor. buildExplanation renders the record as text, asks the map manager to geocode it, and
 * keeps the place only if it is valid. isConfirmable depends on that kept place, and
 * executeConfirmed sets it on the accessor and returns to the back action.
 */
package net.privoria.gps;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.GPSPositionTranslation;
import net.privoria.genuine.translation.world.ResultTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class PlaceFromTextAction extends ConfirmableMiddleAction
{
  private final Entity record;
  private final IValueAccessor field;

  public PlaceFromTextAction(Action nextAction, Entity record, IValueAccessor field)
  {
    super(nextAction);
    this.record = record;
    this.field = field;
  }

  protected Entity getRecord()
  {
    return this.record;
  }

  protected IBinder getBinder()
  {
    return getRecord().getBinder();
  }

  protected ModuleContext getModuleContext()
  {
    return getBinder().getRecordQuery();
  }

  public boolean canExecute(ISession session)
  {
    // The record and field null checks run first because getBinder dereferences the record; a
    // blank record is refused since it has no text to geocode.
    if (this.record == null)
      return false;
    if (this.field == null)
      return false;
    if (session.getMapManager() == null)
      return false;
    if (getBinder().isBlocked(session))
      return false;
    if (AbstractForm.isBlank(session, getRecord()))
      return false;
    return true;
  }

  protected ITranslation getTitle()
  {
    return new ConcatenateTranslation(CalculateTranslation.INSTANCE, GPSPositionTranslation.INSTANCE);
  }

  protected IIcon getIcon()
  {
    return Icon.GPS;
  }

  public Object getEditedObject()
  {
    return GPSPositionTranslation.INSTANCE;
  }

  private Place place;

  protected void buildExplanation(ISession session)
  {
    // Reset so that a failed lookup cannot leave an earlier place confirmable.
    this.place = null;

    session.getConsole().sectionField(ResultTranslation.INSTANCE);

    // The GPS position module's filter is passed to the text rendering; an empty result skips the
    // map manager call and leaves place null.
    String address = AbstractForm.toText(getRecord(), session, false, getModuleContext().getGpsPositionModule().getFilter());
    if (!ForString.isNullOrEmpty(address))
    {
      Place ptemp = session.getMapManager().getPlace(address);
      // Null, empty or invalid results are discarded.
      if (!Place.isNullOrEmptyOrInvalid(ptemp))
        this.place = ptemp;
    }

    // On failure the searched text is shown under its own heading before the empty result.
    if (this.place == null)
    {
      session.getConsole().sectionField(TextTranslation.INSTANCE);
      session.getConsole().information(address);
      session.getConsole().sectionField(ResultTranslation.INSTANCE);
      session.getConsole().textError(EmptyTranslation.INSTANCE);
      return;
    }

    session.getConsole().textNormal().value(this.place.translate(session));
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector collector)
  {
    collector.addOne(UpdateTranslation.INSTANCE, GpsPositionType.NOTION);
  }

  @Override
  protected boolean isConfirmable(ISession session)
  {
    if (this.place == null)
      return false;
    return true;
  }

  protected Action executeConfirmed(ISession session)
  {
    // Writes only through the accessor given at construction, not to the record itself.
    this.field.setValue(this.place);
    return getBackAction();
  }
}
