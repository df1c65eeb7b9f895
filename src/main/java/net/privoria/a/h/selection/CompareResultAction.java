/*
 * Backable action that compares the browser's notion with one candidate item by calling
 * CompareAction.compareNotions and passing itself as the context action.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ResultTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CompareResultAction extends BackableAction {

  final Entity item;
  final CompareCandidatePrinter parent;

  CompareResultAction(CompareCandidatePrinter parent, Action grandparent, Entity item) {
    super(grandparent);
    this.parent = parent;
    this.item = item;
  }

  @Override
  protected ITranslation getTitle() {
    return ResultTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.COMPARE;
  }

  @Override
  public Object getEditedObject() {
    return this.item;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The notion is read from the printer's CompareAction when the action runs, not when it is
    // built, so the comparison uses whatever notion the browser holds at that time.
    CompareAction.compareNotions(session, this, this.parent.browser.getNotion(), this.item);
  }
}
