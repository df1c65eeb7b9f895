/*
 * Moves the hierarchy chooser down into one child record and remembers the record it came from.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NavigateIntoAction extends ShortAction
{

  final RecordHierarchyChooser owner;

  final Entity item;

  NavigateIntoAction(final RecordHierarchyChooser owner,
                     final Action backAction,
                     final Entity item)
  {
    super(backAction);
    this.owner = owner;
    this.item = item;
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    // The push comes before setCurrent so the stack receives the old record, which is null at the
    // top level; NavigateBackAction later pops it.
    this.owner.history.push(this.owner.getCurrent());
    this.owner.setCurrent(this.item);
  }

}
