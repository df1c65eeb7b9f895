/*
 * Fills mailing-address text fields from GPS position fields across the viewable records of a
 * project, using the session's map manager to turn each stored place into an address. The
 * explanation lists, for each entity that has both GPS fields and mailing-address fields, one
 * choose action per address field under each GPS field. ChooseChoiceAction records a pick in
 * choices, and OverwriteAddressField toggles overwrite. Confirmation counts pending writes with
 * updateAddresses in count-only mode, and executeConfirmed hands off to ProcessingAction, which
 * runs updateAddresses for real and then shows ResultAction.
 */
package net.privoria.gps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.form.support.TextFormField;
import net.privoria.option.ContactType;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.AddressTranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class AddressFromMapAction extends ConfirmableMiddleAction
{
  private final AbstractBinder project;

  public AddressFromMapAction(Action nextAction, AbstractBinder project)
  {
    super(nextAction);
    this.project = project;
    // choices starts empty, so isConfirmable stays false until at least one GPS field has an
    // address field chosen.
    this.choices = new HashMap();
  }

  protected AbstractBinder getProject()
  {
    return this.project;
  }

  protected Model getRecordSet()
  {
    return this.project.getQuery();
  }

  /**
   * The project null check must come before isBlocked, which dereferences it; the last check needs
   * the record set's text-module filter to report anyMatchBoth against the mailing-address filter.
   */
  public boolean canExecute(ISession session)
  {
    if (session.getMapManager() == null)
      return false;
    if (getProject() == null)
      return false;
    if (getProject().isBlocked(session))
      return false;
    if (!getRecordSet().getTextModule().getFilter().anyMatchBoth(session, ContactType.MAILING_ADDRESS.createFilter(getRecordSet())))
      return false;
    return true;
  }

  protected ITranslation getTitle()
  {
    return AddressTranslation.INSTANCE;
  }

  protected IIcon getIcon()
  {
    return Icon.GPS;
  }

  /**
   * Maps each GPS position field to the single address field chosen to receive its address; put
   * replaces an earlier choice for the same field.
   */
  final Map<GpsPositionItem, AbstractPrimitive> choices;

  protected void buildExplanation(ISession session)
  {
    // Stays true unless some viewable entity has at least one GPS field and at least one
    // mailing-address field.
    boolean error = true;
    for (Entity entity : (Iterable<Entity>) Model.listViewable(getRecordSet(), session))
    {
      List<GpsPositionItem> geos = new ArrayList();
      ForList.add(geos, getRecordSet().getGpsPositionModule().getFilter().filter(session, entity));
      if (geos.isEmpty())
        continue;

      List<AbstractPrimitive> addresses = new ArrayList();
      ForList.add(addresses, ContactType.MAILING_ADDRESS.createFilter(getRecordSet()).filter(session, entity));
      if (addresses.isEmpty())
        continue;

      error = false;

      session.getConsole().subSection(entity.getNotionOfSelf().plural());

      // choice
      for (GpsPositionItem geo : geos)
      {
        session.getConsole().textDecorationDetail(GpsPositionItem.PLACE_NOTION.singular());
        session.getConsole().textNormal().value(geo);
        session.getConsole().textDecorationDetail(TextFormField.lineNotion.singular());

        for (AbstractPrimitive address : addresses)
        {
          // Identity comparison marks the address field already chosen for this GPS field; every
          // other one gets a choose action that replaces the mapping.
          if (address == this.choices.get(geo))
          {
            session.getConsole().textChosen(address);
          }
          else
          {
            session.getConsole().actionChoose(new ChooseChoiceAction(this, this, geo, address), address);
          }
        }
      }
    }

    if (error)
    {
      session.getConsole().textError(Translations.quantity0X(TextFormField.lineNotion));
      return;
    }

    if (this.choices.isEmpty())
      return;
    // The overwrite switch is shown only once a choice exists, since without one nothing would be
    // written.
    session.getConsole().section().field(this, UpdateTranslation.INSTANCE, new OverwriteAddressField(this));
  }

  /**
   * Addresses actually stored by the last real run; reset to 0 by every call to updateAddresses,
   * including count-only ones.
   */
  int updatedCount;
  boolean overwrite;

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector collector)
  {
    // Counting uses the same skip rules as the real run, so the message matches what would be
    // written.
    int count = updateAddresses(session, true);
    if (this.overwrite)
    {
      collector.add(UpdateTranslation.INSTANCE, count, TextFormField.lineNotion);
    }
    else
    {
      collector.add(AddTranslation.INSTANCE, count, TextFormField.lineNotion);
    }
  }

  @Override
  protected boolean isConfirmable(ISession session)
  {
    if (this.choices.isEmpty())
      return false;
    return true;
  }

  /**
   * With countOnly true it stops after counting and never calls the map manager. The returned
   * count can exceed updatedCount when a lookup returns null, e.g. 5 candidates with one null
   * lookup give 5 and 4.
   */
  protected int updateAddresses(ISession session, boolean countOnly)
  {
    this.updatedCount = 0;
    int count = 0;
    for (Entity entity : (Iterable<Entity>) Model.listViewable(getRecordSet(), session))
    {
      List<GpsPositionItem> geos = new ArrayList();
      for (AbstractField f : entity.getVisibleFields(session))
      {
        if (f.getPrimitive() == null)
          continue;

        // Keeps only visible fields whose primitive is calculated by the query's GPS position
        // module.
        if (f.getPrimitive().getCalculation() != f.getQuery().getGpsPositionModule())
          continue;

        GpsPositionItem geo = (GpsPositionItem) f;
        if (this.choices.get(geo) == null)
          continue;

        geos.add(geo);
      }
      if (geos.isEmpty())
        continue;

      for (net.privoria.chart.Entity chartEntity : (Iterable<net.privoria.chart.Entity>) getProject().getVisibleEntities(entity))
        for (GpsPositionItem geo : geos)
        {
          // A GPS field is used only for visible records whose type contains it.
          if (!chartEntity.getEntityType().containsField(geo))
            continue;

          AbstractPrimitive address = this.choices.get(geo);
          if (address == null)
            continue;

          // Without overwrite, records whose chosen address field has a value or is filled are
          // skipped.
          if (!this.overwrite && address.hasValue(session, chartEntity))
            continue;

          Place place = (Place) geo.getValue(session, chartEntity);
          if (Place.isNullOrEmptyOrInvalid(place))
            continue;

          if (!this.overwrite && address.isFilled(chartEntity))
            continue;

          count++;
          if (countOnly)
            continue;

          String addressValue = session.getMapManager().getAddress(place);
          // A failed lookup leaves the field untouched and does not raise updatedCount.
          if (addressValue == null)
            continue;
          address.storeValue(session, chartEntity, addressValue);
          this.updatedCount++;
        }
    }
    return count;
  }

  protected Action executeConfirmed(ISession session)
  {
    // Only a wait notice is shown here; the writing happens when the returned ProcessingAction
    // executes.
    session.getConsole().pleaseWait();
    return new ProcessingAction(this, getBackAction());
  }
}
