/*
 * Opens a separate page for editing a choice filter's selection, and is used when the field has
 * its own page. Running it draws the item checkboxes through buildItems, passing itself as the
 * action and forwarding each toggle to the listener.
 */
package net.privoria.choice;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class ChoiceEditAction extends BackableAction {
  
  final FilterChangeListener selectionHandler;

  final ChoiceSelection selection;
  
  ChoiceEditAction(ChoiceSelection selection, Action backAction, FilterChangeListener selectionHandler) {
    super(backAction);
    this.selection = selection;
    this.selectionHandler = selectionHandler;
  }

  @Override
  public Object getEditedObject() {
    return this.selection.getOwner();
  }
  
  @Override
  protected void executeInternal(ISession session) {
    this.selection.buildItems(session, this, this.selectionHandler);
  }

}
