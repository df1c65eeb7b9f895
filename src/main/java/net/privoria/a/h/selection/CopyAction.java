/*
 * Lets the user tick items and copy the source into them. On confirm, applyTo only records each
 * ticked item in processed. createResultAction then has the CopySelection copier copy into the
 * current selection and shows the copies in view mode. Processed items fail isSelectable, so they
 * drop out of later builds.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.binder.IBinder;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.chart.ItemList;

public abstract class CopyAction extends CheckboxSelectionAction {

  private final Set processed = new HashSet();
  private final Entity source;
  private final CopyOperation copier;

  public CopyAction(Action outerAction, Entity source, IBinder scope, LinkField entity) {
    super(outerAction, scope, entity, false);
    this.source = source;
    // The copier reads the live selection through this action, so it is built with this action as
    // owner.
    this.copier = new CopySelection(this, getScope(), source);
  }

  @Override
  protected ITranslation getTitle() {
    return CopyTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.COPY;
  }

  protected Entity getSource() {
    return source;
  }

  @Override
  protected boolean isSelectable(ISession session, net.privoria.chart.Entity item) {
    // Items already handled by applyTo are hidden and cannot be ticked again.
    if(processed.contains(item)) {
      return false;
    }
    return true;
  }

  @Override
  protected void prepareItems(ISession session) {
    // Runs on every build, before the page is worked out, so the copier can show its options.
    copier.buildCopyOptions(session, this, null);
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
    copier.addMessages(session, messageCollector);
  }

  @Override
  protected WorldTranslation getConfirmationTranslation() {
    /* Confirmation messages are provided by copier */
    return null;
  }

  @Override
  protected void applyTo(ISession session, net.privoria.chart.Entity item) {
    processed.add(item);
  }

  @Override
  protected final Action createResultAction(ISession session) {
    ItemList list = copier.copyItems(session);
    return new CopySubmitAction(this, getBackAction(), getScope(), getSource(), ActionMode.VIEW, list);
  }

}
