/*
 * Sort action for a link field. Its wrapAction places a DeleteConfirmAction, which offers removal
 * of the sort order, in front of the wrapped action.
 */
package net.privoria.a.j.choice;

import net.privoria.sort.action.SortAction;
import net.privoria.genuine.ui.action.Action;

class LinkSortAction extends SortAction {

  final LinkField owner;

  LinkSortAction(LinkField owner, Action back, LinkField sourceField, boolean requireAll) {
    super(back, sourceField, requireAll);
    this.owner = owner;
  }

  @Override
  protected Action wrapAction(Action next) {
    return new DeleteConfirmAction(this, next);
  }
}
