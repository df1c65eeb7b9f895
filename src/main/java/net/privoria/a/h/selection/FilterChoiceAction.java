/*
 * Applies a text picked from the filter history: it writes the text into the owning
 * RecentItemsAction's filter and marks that action stale, so its next run reloads the items under
 * the new filter.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class FilterChoiceAction extends ShortAction
{
  final FilterAction parent;
  final String choice;

  FilterChoiceAction(FilterAction parent, Action backAction, String choice)
  {
    super(backAction);

    this.parent = parent;
    this.choice = choice;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    this.parent.parent.filter = this.choice;
    this.parent.parent.invalidate();
  }
}
