package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemPrinter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

/**
 * Chooses a value of a link field for a master entity among the link's candidates. The chosen
 * entity is added as a value of the link when the choice is confirmed. A quiet chooser shows no
 * list menu.
 */
public class ChooseWithFilterAction extends RecordListAction {

  public ChooseWithFilterAction(Action backAction, Entity master, LinkField linkField, boolean quiet) {
    super(backAction, master, linkField, null, quiet ? ActionMode.CHOOSE_NO_MENU : ActionMode.CHOOSE_WITH_FILTER);
  }

  public LinkField getLinkField() {
    return this.getParentLink();
  }

  protected net.privoria.model.Entity getTargetType() {
    return this.getLinkField().getAbstractDefinition();
  }

  @Override
  protected Iterable listItems(ISession session) {
    return this.getLinkField().getCandidates(session, this.getParent());
  }

  /**
   * The action that adds the entity as a value of the link on the master; for a singular link it
   * leaves the chooser.
   */
  protected Action createSelectAction(ISession session, Action backAction, Entity entity) {
    return new SelectEntityAction(this, this.getLinkField().isSingular() ? this.getBackAction() : backAction, entity);
  }

  /**
   * Each candidate is drawn as the action that chooses it.
   */
  @Override
  protected ItemPrinter createChoiceView(net.privoria.model.Entity notionType) {
    return new EntityChoicePrinter(this, this.getTargetType(), true);
  }

  /**
   * The "new" choice: a new record of the link's type, added as a value of the link on the master.
   */
  @Override
  protected Action createChooseAction() {
    return new AddEntityAction(this.getBackAction(), this.getParent(), this.getLinkField());
  }

  /**
   * A single candidate is taken as the choice.
   */
  @Override
  protected void onNodeSelected(Entity entity) {
    this.setEntity(entity);
  }

  @Override
  protected boolean isConfirmable(ISession session) {
    return this.getEntity() != null;
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    this.getLinkField().addValue(session, this.getParent(), this.getEntity());
    return this.getBackAction();
  }

}
