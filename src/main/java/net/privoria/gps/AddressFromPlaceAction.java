/*
 * Computes a mailing-address text for one record from one GPS field and, after confirmation,
 * stores it in a text field the user picks. buildExplanation looks up the address through the map
 * manager and lists the record's empty text fields, each with a ChooseOptionAction that sets
 * choice. isConfirmable needs both choice and a found address, and executeConfirmed writes that
 * address into the chosen field and returns to the back action.
 */
package net.privoria.gps;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddressTranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.ResultTranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class AddressFromPlaceAction extends ConfirmableMiddleAction
{
  private final net.privoria.chart.Entity record;
  private final GpsPositionItem field;

  public AddressFromPlaceAction(Action nextAction, net.privoria.chart.Entity record, GpsPositionItem field)
  {
    super(nextAction);
    this.record = record;
    this.field = field;
  }

  protected IBinder getBinder()
  {
    return getRecord().getBinder();
  }

  protected ModuleContext getModuleContext()
  {
    return getBinder().getRecordQuery();
  }

  protected net.privoria.chart.Entity getRecord()
  {
    return this.record;
  }

  /**
   * Offered only with a map manager, at least one text field matching the record's model, an
   * unblocked binder, and a record type that contains the GPS field.
   */
  public boolean canExecute(ISession session)
  {
    if (session.getMapManager() == null)
      return false;
    if (ForIterable.isEmpty(getModuleContext().getTextModule().getFilter().filter(session, AbstractForm.getModelOf(getRecord()))))
      return false;
    if (getBinder().isBlocked(session))
      return false;
    if (!getRecord().getEntityType().containsField(this.field))
      return false;
    return true;
  }

  protected ITranslation getTitle()
  {
    return new ConcatenateTranslation(CalculateTranslation.INSTANCE, AddressTranslation.INSTANCE);
  }

  protected IIcon getIcon()
  {
    return Icon.GPS;
  }

  public Object getEditedObject()
  {
    return AddressTranslation.INSTANCE;
  }

  /**
   * Null unless the lookup returned non-empty text, so executeConfirmed never writes an empty
   * string.
   */
  private String address;
  /**
   * Set by ChooseOptionAction and kept across rebuilds of the explanation.
   */
  TextFormField choice;

  protected void buildExplanation(ISession session)
  {
    // Cleared first so a previous lookup cannot be confirmed once the place has changed or become
    // invalid.
    this.address = null;

    session.getConsole().sectionField(ResultTranslation.INSTANCE);

    Place place = (Place) this.field.getValue(session, getRecord());
    // Null, empty or invalid places skip the map manager and end in the empty-result message.
    if (!Place.isNullOrEmptyOrInvalid(place))
    {
      String atemp = session.getMapManager().getAddress(place);
      if (!ForString.isNullOrEmpty(atemp))
        this.address = atemp;
    }

    if (ForString.isNullOrEmpty(this.address))
    {
      session.getConsole().textError(EmptyTranslation.INSTANCE);
      return;
    }

    session.getConsole().textNormal().value(this.address);

    session.getConsole().section();

    Entity entity = AbstractForm.getModelOf(getRecord());
    for (TextFormField option : (Iterable<TextFormField>) getModuleContext().getTextModule().getFilter().filter(session, entity))
    {
      // Fields that already hold a value for this record are not offered, so only empty fields can
      // receive the address.
      if (option.hasValue(session, getRecord()))
        continue;
      if (option == this.choice)
      {
        session.getConsole().textChosen(option);
      }
      else
      {
        session.getConsole().actionChoose(new ChooseOptionAction(this, this, option), option);
      }
    }
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector collector)
  {
    collector.addOne(UpdateTranslation.INSTANCE, TextFormField.lineNotion.singular());
  }

  @Override
  protected boolean isConfirmable(ISession session)
  {
    if (this.choice == null)
      return false;
    if (this.address == null)
      return false;
    return true;
  }

  protected Action executeConfirmed(ISession session)
  {
    // isConfirmable guarantees that choice and address are both non-null here.
    this.choice.storeValue(session, getRecord(), this.address);
    return getBackAction();
  }
}
