/*
 * Back button for EntityChooser that undoes an OpenEntityAction step by restoring the entity on
 * top of the history stack.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooserBackAction extends ShortAction {

  final EntityChooser chooser;
  
  ChooserBackAction(EntityChooser chooser, Action backAction) {
    super(backAction);
    this.chooser = chooser;
  }
  
  @Override
  public IIcon getIcon() {
    return Icon.BACK;
  }

  @Override
  protected void executeInternal(ISession session) {
    // A popped null returns to the top-level list; the chooser only offers this action when
    // history is non-empty.
    chooser.setCurrent((Entity) chooser.history.pop());
  }
}
