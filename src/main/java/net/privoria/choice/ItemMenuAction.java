/*
 * Menu for one ChoiceItem that may add an ordered navigation entry before the given default
 * action.
 */
package net.privoria.choice;

import net.privoria.option.SortOrder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

@SuppressWarnings("java:S110")
class ItemMenuAction extends MenuAction {

  private final ChoiceItem owner;
  private final ChoiceFormField ordering;
  private final Action defaultAction;

  ItemMenuAction(ChoiceItem owner, Action backAction, EditedObject
      editedObject, ChoiceFormField ordering, Action defaultAction) {
    super(backAction, editedObject);
    this.owner = owner;
    this.ordering = ordering;
    this.defaultAction = defaultAction;
  }

  @Override
  protected void fillActions(Action backAction, ISession session) {
    // Only when the owning item set has SortOrder.NONE is an ordered view added, positioned at
    // this item and built with the menu's back action; otherwise the menu holds just the default
    // action.
    if(owner.getOwner().getSortPolicy() == SortOrder.NONE) {
      final Ordered ordered = new OrderedItemView(this, ordering.getOrdered(
          session), ChoiceItem.caseNotion);
      ordered.setCurrentItem(owner);
      add(ordered.buildAction(backAction));
    }

    add(defaultAction);
  }
}
