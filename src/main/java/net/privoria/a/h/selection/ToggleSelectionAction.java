/*
 * Inverts the selection of every item listed by the FilterChooser. An item whose id is in the
 * owner's excludedIds is included again, and any other item is excluded. For example, with items
 * 1, 2 and 3 and only 2 excluded, afterwards 1 and 3 are excluded and 2 is not.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ToggleSelectionAction extends ShortAction
{
  final FilterChooser parent;

  ToggleSelectionAction(FilterChooser parent, Action backAction)
  {
    super(backAction);
    this.parent = parent;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    for(net.privoria.chart.Entity entity : (Iterable<net.privoria.chart.Entity>)this.parent.listItems(session))
    {
      long id = entity.getId();
      if(this.parent.owner.excludedIds.contains(id))
        this.parent.owner.excludedIds.remove(id);
      else
        this.parent.owner.excludedIds.add(id);
    }
  }
}
