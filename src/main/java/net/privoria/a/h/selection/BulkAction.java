/*
 * Shows, for a form and an owner record reached through a link, the fields of one entity type that
 * also belong to a given field set. Each printed field is numbered, a notice appears when nothing
 * printed, and a SelectionMenu is placed in the action bar. The class also serves as an
 * EntityHolder: its current entity is whatever setEntity last stored, and getForthEditedObject
 * reports that entity's id.
 */
package net.privoria.a.h.selection;

import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.EntityMessageCollector;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.ModuleContext;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public class BulkAction extends BackableAction implements EntityHolder
{
  /**
   * Shared edited-object marker handed to SelectionMenu for every bulk view.
   */
  public static final EditedObject EDITED_BULK = defineEditedObject();

  private final AbstractForm form;
  private final Entity entity;
  private final LinkField link;
  private final EntityType entityType;
  /**
   * Only fields in this set are printed; it is an untyped Set tested with contains.
   */
  private final Set fields;

  /**
   * Holder slot filled through setEntity; it stays null until then.
   */
  private Entity current;

  public BulkAction(Action backAction, AbstractForm form, Entity entity, LinkField link, EntityType entityType, Set fields)
  {
    super(backAction);
    this.form = form;
    this.entity = entity;
    this.link = link;
    this.entityType = entityType;
    this.fields = fields;
  }

  protected AbstractForm getForm()
  {
    return this.form;
  }

  protected Entity getOwnerEntity()
  {
    return this.entity;
  }

  protected LinkField getLink()
  {
    return this.link;
  }

  protected EntityType getEntityType()
  {
    return this.entityType;
  }

  protected AbstractBinder getBinder()
  {
    return this.form.getContext();
  }

  protected ModuleContext getModuleContext()
  {
    return this.form.getContext().getQuery();
  }
  
  protected net.privoria.model.Entity getNotion()
  {
    return AbstractForm.getModelOf(this.getForm());
  }

  @Override
  protected ITranslation getTitle()
  {
    return this.getEntityType().getNotion().singular();
  }

  @Override
  protected ITranslation getHeaderCurrentTitle(ISession session)
  {
    return this.getEntityType();
  }

  @Override
  public Picture getLogo(ISession session)
  {
    return this.getEntityType().getPicture(session);
  }

  @Override
  public Object getEditedObject()
  {
    return this.getEntityType();
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // Messages are collected before the loop so each field can be printed with its own message.
    EntityMessageCollector messageCollector = new EntityMessageCollector();
    ClassStack pc = ClassStack.create();

    messageCollector.check(session, this.getForm(), pc);

    int count = 0;
    // A reachable field is printed only if it is in the requested set and the entity type contains
    // it.
    for(AbstractField field : (Iterable<AbstractField>)AbstractForm.getReachableFields(this.getForm(), session, this.getLink(), this.getOwnerEntity(), messageCollector))
    {
      if(!this.fields.contains(field))
        continue;

      if(!this.getEntityType().containsField(field))
        continue;

      // The count is the index of the next printed field. It grows only when addLinkedField reports
      // that it printed, so the indexes stay contiguous.
      if(this.getForm().addLinkedField(session, this, field, this.getOwnerEntity(), this.getLink(), messageCollector.getMessage(field), count, this, false))
        count++;
    }

    // When no field was printed, an empty notice replaces the list.
    if(count == 0)
    {
      session.getConsole().textDecoration(EmptyTranslation.INSTANCE);
    }

    session.getConsole().actionBar(new SelectionMenu(this, this, EDITED_BULK));
  }

  @Override
  public Entity getEntity()
  {
    return this.current;
  }

  @Override
  public void setEntity(Entity entity)
  {
    this.current = entity;
  }

  @Override
  public Object getForthEditedObject()
  {
    // With no current entity there is no forward edited object; otherwise it is the entity's id.
    return this.current == null ? null : this.current.getId();
  }
}
