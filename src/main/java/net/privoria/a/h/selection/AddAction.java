/*
 * Offers one of two date-based steps on a model whose records carry a primary and a secondary date
 * field: with ending false it starts a new record, with ending true it closes a record that is
 * still open. canExecute checks that the date fields and the optional linking relation allow it.
 * It also fills the candidates list with open records, meaning records whose primary date is set
 * and not in the future and whose secondary date is empty. executeNext reads that list, so
 * canExecute must run first. executeNext either stamps the current time into a candidate's
 * secondary field or hands the time to a date action that creates a new record.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.date.DateField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MiddleBackableAction;

public class AddAction extends MiddleBackableAction
{
  /**
   * Marker returned by getEditedObject; each instance defines its own.
   */
  public final EditedObject editedObject = Action.defineEditedObject();

  private final boolean ending;
  private final Entity entity;
  private final net.privoria.chart.Entity record;
  private final LinkField relation;
  /**
   * Refilled on each canExecute call and consumed by executeNext.
   */
  private final ItemList candidates;
  
  /**
   * The open record chosen for ending. It is package-visible, and while it is null executeNext
   * picks it from candidates.
   */
  net.privoria.chart.Entity current;

  /**
   * Record and relation are either both set, which links the action to a record through the
   * relation, or both null, which works on the whole record set.
   */
  protected AddAction(Action backAction, Entity entity, net.privoria.chart.Entity record, LinkField relation, boolean ending)
  {
    super(backAction);
    this.entity = entity;
    this.record = record;
    this.relation = relation;
    this.candidates = new ItemList();
    this.ending = ending;
  }

  public AddAction(Action backAction, Entity entity, boolean ending)
  {
    this(backAction, entity, null, null, ending);
  }

  public AddAction(Action backAction, net.privoria.chart.Entity record, LinkField relation, boolean ending)
  {
    // The model comes from the relation's abstract definition, so the linked form needs no
    // separate entity.
    this(backAction, relation.getAbstractDefinition(), record, relation, ending);
  }
  
  protected Entity getEntity()
  {
    return this.entity;
  }
  
  protected net.privoria.chart.Entity getRecord()
  {
    return this.record;
  }
  
  protected LinkField getRelation()
  {
    return this.relation;
  }

  /**
   * The record set is the environment of the model's context; canExecute checks it for blocking
   * and lists visible records from it.
   */
  protected IBinder getRecordSet()
  {
    return this.entity.getContext().getEnvironment();
  }

  @Override
  protected ITranslation getTitle()
  {
    // Starting a record is titled after the primary date field and ending one after the secondary
    // field.
    if(!this.ending)
      return new ConcatenateTranslation(AddTranslation.INSTANCE, this.getEntity().getPrimaryField());

    return new ConcatenateTranslation(AddTranslation.INSTANCE, this.getEntity().getSecondaryField());
  }

  @Override
  protected IIcon getIcon()
  {
    return Icon.ADD;
  }

  @Override
  public Object getEditedObject()
  {
    return this.editedObject;
  }

  /**
   * A date field qualifies only if DatePrecision.DAY is not greater than its maximum precision and
   * the field is editable or on demand.
   */
  protected boolean isUsableDate(DateField dateField)
  {
    if(DatePrecision.DAY.isGreater(dateField.getMaximumPrecision()))
      return false;

    if(!dateField.isEditable() && !dateField.isOnDemand())
      return false;
    
    return true;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    if(!this.getEntity().hasPrimaryAndSecondary())
      return false;

    if(!this.isUsableDate(this.getEntity().getPrimaryField()))
      return false;

    if(!this.isUsableDate(this.getEntity().getSecondaryField()))
      return false;

    // Through a relation, the action is refused when the relation is calculated or filtered, when
    // it is singular, or when its other side is not singular.
    if(this.getRecord() != null && this.getRelation() != null)
    {
      if(this.getRelation().isCalculationActive())
        return false;

      if(this.getRelation().hasFilter())
        return false;

      if(this.getRelation().isSingular())
        return false;

      if(!this.getRelation().getOtherField().isSingular())
        return false;
    }
    
    if(this.getRecordSet().isBlocked(session))
      return false;

    if(this.getRecord() != null && this.getRelation() != null)
    {
      if(!this.getRelation().hasAccess(session, FieldAccessRight.EDIT_CONTENT, this.getRecord()))
        return false;

      if(this.getRelation().isSingular())
      {
        for(net.privoria.chart.Entity currentEntity : (Iterable<net.privoria.chart.Entity>)this.getRelation().getCalculatedValues(session, this.getRecord()))
        {
          if(this.getRelation().isLockedFor(session, currentEntity))
            return false;
        }
      }
    }
    
    // Records whose start lies after this moment do not count as open; for example, a start of
    // 10:00 checked at 09:00 is skipped.
    long currentDate = session.getDateManager().getCurrentDate().getTime();
    
    Iterable iterable;

    // Records are taken from the relation's values for the record, or else from all records of the
    // model that the record set shows.
    if(this.getRecord() != null && this.getRelation() != null)
      iterable = this.getRelation().getCalculatedValues(session, this.getRecord());
    else
      iterable = this.getRecordSet().getVisibleEntities(this.getEntity());

    // Candidates are the records already started but not yet ended
    this.candidates.clear();
    for(net.privoria.chart.Entity currentEntity : (Iterable<net.privoria.chart.Entity>)iterable)
    {
      PreciseDate primaryDate = (PreciseDate)this.getEntity().getPrimaryField().getValue(session, currentEntity);
      if(primaryDate == null)
        continue;
      
      PreciseDate secondaryDate = (PreciseDate)this.getEntity().getSecondaryField().getValue(session, currentEntity);
      if(secondaryDate != null)
        continue;

      if(primaryDate.getTime() > currentDate)
        continue;
      
      this.candidates.add(currentEntity);
      
      // When starting, one open record already forbids a new one, so the scan stops at the first
      // hit.
      if(!this.ending)
        return false;
    }

    // Starting needs no open record, and ending needs at least one.
    if(!this.ending)
    {
      if(!this.candidates.isEmpty())
        return false;
    }
    else
    {
      if(this.candidates.isEmpty())
        return false;
    }

    return true;
  }

  @Override
  protected Action executeNext(ISession session)
  {
    // With several open records and none chosen yet, each one is printed as a choice, and null
    // keeps this action on screen.
    if(this.current == null && this.candidates.size() > 1)
    {
      this.candidates.applyFormatting(session, this.getEntity());
      for(net.privoria.chart.Entity current : (Iterable<net.privoria.chart.Entity>)this.candidates)
      {
        session.getConsole().actionChoose(new NodeSelectAction(this, this, current));
        AbstractForm.printLines(session, current, this.getRelation());
      }

      return null;
    }

    // A single open record is ended without asking.
    if(this.current == null && this.candidates.size() == 1)
      this.current = this.candidates.get(0);

    // One millisecond-precision timestamp serves both as the end of an open record and as the
    // start of a new one.
    PreciseDate date = new PreciseDate(session.getDateManager().getCurrentDate().getTime(), DatePrecision.MILLISECOND);

    if(this.current != null)
    {
      // Ending writes the timestamp into the secondary field and opens the ended record, keeping
      // the relation context when there is one.
      this.getEntity().getSecondaryField().storeValue(session, this.current, date);
      
      if(this.getRecord() != null && this.getRelation() != null)
        return new ItemAction(this.getBackAction(), this.current, this.getRecord(), this.getRelation());
      
      return new ItemAction(this.getBackAction(), this.current);
    }

    // With no record to end, the action moves on to a date step for a new record, linked or
    // unlinked like this action.
    if(this.getRecord() != null && this.getRelation() != null)
      return new PreciseDateAction(this, this.getBackAction(), this.getRecord(), this.getRelation(), date);
    
    return new UnlinkedPreciseDateAction(this, this.getBackAction(), this.getRecordSet(), this.getEntity(), date);
  }
}
