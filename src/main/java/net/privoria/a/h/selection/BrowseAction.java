package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.RelatedNodes;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Searches through the records related to a set of items: each record type reached is offered,
 * and opening one browses its records. Subclasses give the item set and the browsing action.
 */
public abstract class BrowseAction extends BackableAction {

  private final LinkField field;

  protected BrowseAction(Action backAction, LinkField field) {
    super(backAction);
    this.field = field;
  }

  protected LinkField getField() {
    return this.field;
  }

  /**
   * The type of the browsed items: the definition the link points to.
   */
  protected net.privoria.model.Entity getRootNode() {
    return this.field.getAbstractDefinition();
  }

  protected abstract RelatedNodes getItems(ISession session);

  protected abstract Action createItemAction(Action action, RelatedNodes itemSet, net.privoria.model.Entity entity);

  @Override
  protected ITranslation getTitle() {
    return SearchTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.SEARCH;
  }

  @Override
  protected void executeInternal(ISession session) {
    RelatedNodes itemSet = this.getItems(session);
    itemSet.compute(session);
    boolean found = false;
    for (net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) itemSet.getVisibleTypes(session)) {
      found = true;
      session.getConsole().actionOpenable(this.createItemAction(this, itemSet, type)).decoration(itemSet.describe(type).plural());
    }
    if (!found) {
      session.getConsole().textDecoration(Translations.xFound(0L));
    }
  }

}
