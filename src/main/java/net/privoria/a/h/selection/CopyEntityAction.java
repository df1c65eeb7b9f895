/*
 * Confirmable action that copies one source entity and then decides where to go next. A
 * SingleEntitySource built in the constructor supplies the copy options, the confirmation messages
 * and finally the clones. After confirmation the licence is checked and the clones are produced.
 * They are then handed to a result holder, opened as one item page, or listed when there are
 * several.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class CopyEntityAction extends ConfirmableMiddleAction {

  private final Entity sourceEntity;
  private final Entity targetEntity;
  private final LinkField relation;
  private final EntityHolder resultSink;
  private final CopyOperation entityLookup;

  public CopyEntityAction(Action backAction, Entity entity, Entity targetEntity, LinkField relation,
      EntityHolder result) {
    super(backAction);
    this.sourceEntity = entity;
    this.targetEntity = targetEntity;
    this.relation = relation;
    this.resultSink = result;
    // Built in the constructor, so sourceEntity must be non-null here: its binder and model are
    // read at once.
    this.entityLookup = new SingleEntitySource(this, getContext(), AbstractForm.getModelOf(sourceEntity), sourceEntity);
  }

  protected Entity getSourceEntity() {
    return sourceEntity;
  }

  protected Entity getTargetEntity() {
    return targetEntity;
  }

  protected LinkField getRelation() {
    return relation;
  }

  protected IBinder getContext() {
    return sourceEntity.getBinder();
  }

  @Override
  public boolean canExecute(ISession session) {
    if (getContext().isBlocked(session)) {
      return false;
    }
    // Without a relation only the binder's blocked state matters; a read-only or singular relation
    // disables copying.
    if (getRelation() != null) {
      if (getRelation().isReadOnly()) {
        return false;
      }
      if (getRelation().isSingular()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ITranslation getTitle() {
    return CopyTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.COPY;
  }

  @Override
  protected void buildExplanation(ISession session) {
    entityLookup.buildCopyOptions(session, this, resultSink);
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
    entityLookup.addMessages(session, collector);
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    // Stops with a null result when the licence check fails, before anything is copied.
    if (!LicenceUtils.requireLicence(session, this, LicensedOperation.ADD_ENTITY)) {
      return null;
    }
    ItemList clones = entityLookup.copyItems(session);
    if (clones.isEmpty()) {
      return getBackAction();
    }
    // A result holder gets only the first clone, even when several were produced.
    if (resultSink != null) {
      resultSink.setEntity(clones.getFirst());
      return getBackAction();
    }
    // Skips one level: the new page goes back to the back action of this action's own back action.
    Action nextAction = getBackAction().getBackAction();
    if (clones.size() > 1) {
      return new EntityListAction(this, nextAction, getContext(), AbstractForm.getModelOf(getSourceEntity()),
          ActionMode.VIEW, clones);
    }
    return new ItemAction(nextAction, clones.getFirst(), getTargetEntity(), getRelation());
  }
}
