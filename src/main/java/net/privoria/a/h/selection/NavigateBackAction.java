/*
 * Steps the hierarchy chooser one level back by popping the record that NavigateIntoAction pushed
 * and making it current.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NavigateBackAction extends ShortAction
{

  final RecordHierarchyChooser owner;

  NavigateBackAction(final RecordHierarchyChooser owner,
                     final Action backAction)
  {
    super(backAction);
    this.owner = owner;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.BACK;
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    // A popped null returns to the top level. The chooser offers this action only while history is
    // non-empty, since Stack.pop throws on an empty stack.
    this.owner.setCurrent((Entity)this.owner.history.pop());
  }

}
