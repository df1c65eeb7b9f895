/*
 * Removes entities in one of three modes. REMOVE only unlinks an entity from the handler's entity
 * through its link, while DELETE and ARCHIVE change the entity's state. Those two state modes can
 * also spread to the children held in the model's locked fields. The mode starts as REMOVE when a
 * link is given and DELETE otherwise. The console fields built by addConsoleFields edit the mode
 * and the deleteChildren flag on this same instance.
 */
package net.privoria.chart;

import java.util.Iterator;

import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.State;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ArchiveTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.RemoveTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.action.Action;

public final class RemovalHandler
{

  private final net.privoria.model.Entity container;
  private final Entity entity;
  private final LinkField link;
  private RemovalMode mode;

  /**
   * Read and written by DeleteAllField; applyState cascades only when it is true.
   */
  boolean deleteChildren;

  /**
   * Without a link there is nothing to unlink, so such a handler starts in DELETE mode.
   */
  protected RemovalHandler(final Entity entity, final LinkField link, final net.privoria.model.Entity container)
  {
    this.container = container;
    this.entity = entity;
    this.link = link;
    if (this.link == null) {
      this.mode = RemovalMode.DELETE;
    }
    else {
      this.mode = RemovalMode.REMOVE;
    }
  }

  public RemovalHandler(final net.privoria.model.Entity container)
  {
    this(null, null, container);
  }

  public RemovalHandler(final Entity entity, final LinkField link)
  {
    // The container comes from the link's definition, so link must not be null here.
    this(entity, link, link.getAbstractDefinition());
  }

  protected net.privoria.model.Entity getContainer()
  {
    return this.container;
  }

  protected Entity getEntity()
  {
    return this.entity;
  }

  protected LinkField getLink()
  {
    return this.link;
  }

  public RemovalMode getMode()
  {
    return this.mode;
  }

  protected void setMode(final RemovalMode mode)
  {
    this.mode = mode;
  }

  public WorldTranslation getWorldTranslation()
  {
    switch(this.getMode()) {
    case REMOVE:
      return RemoveTranslation.INSTANCE;
    case DELETE:
      return DeleteTranslation.INSTANCE;
    case ARCHIVE:
      return ArchiveTranslation.INSTANCE;
    default:
      return null;
    }
  }

  public boolean canRemove(final ISession session)
  {
    // Nothing may be removed without a container or in a read-only environment. With a link, the
    // link must also be editable and the entity present, not locked for this session and not
    // hidden.
    if (this.getContainer() == null) return false;

    if (this.getContainer().getContext().getEnvironment().isReadOnly()) return false;
    if (this.getLink() != null) {

      if (!this.getLink().isEditable()) return false;

      if (this.getEntity() == null) return false;
      if (this.getLink().isLockedFor(session, this.getEntity())) return false;

      if (this.getEntity().isHidden()) return false;
    }

    return true;
  }

  public boolean canRemoveEntity(final ISession session, final Entity otherEntity)
  {
    // With a link, the opposite field must not be locked for the other entity; without one,
    // already deleted entities are refused. Hidden entities are refused in both cases.
    if (this.getLink() != null) {
      if (this.getLink().getOtherField().isLockedFor(session, otherEntity)) return false;
    }
    else {
      if (otherEntity.isDeleted()) return false;
    }

    if (otherEntity.isHidden()) return false;

    return true;
  }

  public void addConsoleFields(final ISession session, final Action action)
  {
    // Only link-less handlers offer the archive toggle, since ArchiveField switches only between
    // ARCHIVE and DELETE.
    if (this.getLink() == null) {
      session.getConsole().fieldDecoration(action, ArchiveTranslation.INSTANCE, new ArchiveField(this));
    }

    // The mode at call time decides this. Each locked field gets a delete-all toggle, and all of
    // them write the same deleteChildren flag.
    if (this.getMode() == RemovalMode.DELETE || this.getMode() == RemovalMode.ARCHIVE) {

      Iterator i2 = this.getContainer().getLockedFieldNames().iterator();
      while(i2.hasNext()) {
        LinkField lockedField = (LinkField)i2.next();
        session.getConsole().field(action, Translations.deleteAllX(Translations.linkedX(lockedField)), new DeleteAllField(this));
      }

    }
  }

  public void removeEntity(final ISession session, final Entity otherEntity)
  {
    if (!this.canRemoveEntity(session, otherEntity)) return;

    switch(this.getMode()) {
    case REMOVE:
      // REMOVE needs both the link and the entity to be set.
      this.getLink().removeValue(session, this.getEntity(), otherEntity);
      break;
    case DELETE:
      applyState(session, otherEntity, State.DELETED, this.deleteChildren);
      break;
    case ARCHIVE:
      applyState(session, otherEntity, State.ARCHIVED, this.deleteChildren);
      break;
    }
  }

  public void removeAll(final ISession session)
  {
    // Copying the values first keeps the loop independent of the changes removeEntity makes to the
    // link.
    ItemList entityList = new ItemList();
    ForList.add(entityList, this.getLink().getCalculatedValues(session, this.getEntity()));
    Iterator i = entityList.iterator();
    while(i.hasNext()) {
      Entity entity = (Entity)i.next();
      this.removeEntity(session, entity);
    }
  }

  public static void applyState(final ISession session, final Entity entity, final State state, final boolean deleteChildren)
  {
    State entityState = entity.getState();
    if (entityState == State.CLEANED) return; // cleaned entities cannot change

    // isDeleted and the DELETED state are checked separately. For example, requesting ARCHIVED on
    // an entity whose state is DELETED but whose isDeleted is false leaves it unchanged, while
    // CREATED passes both checks.
    if (!entity.isDeleted() || state == State.CREATED) {
      if (state == State.CREATED || entityState != State.DELETED) { // a deleted entity only changes back to created
        entity.setState(session, state);
      }
    }

    // Runs even when this entity's state was left unchanged. It applies the same state to each
    // child in every locked field, then clears that field's values on the parent.
    if (deleteChildren) {
      Iterator i = AbstractForm.getModelOf(entity).getLockedFieldNames().iterator();
      while(i.hasNext()) {
        LinkField lockedField = (LinkField)i.next();
        ItemList childList = new ItemList();
        ForIterable.add(childList, lockedField.getOrderedValues(entity));
        Iterator i2 = childList.iterator();
        while(i2.hasNext()) {
          Entity child = (Entity)i2.next();
          // Hidden or deleted children keep their state, and their own children are not visited.
          if (child.isHidden()) continue;
          if (child.isDeleted()) continue;
          applyState(session, child, state, deleteChildren);
        }
        lockedField.clearValues(session, entity);
      }
    }
  }

}
