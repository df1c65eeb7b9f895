/*
 * Offers one saved filter set as a choosable entry on the record list. It counts as chosen when it
 * matches the list's current option. Choosing it stores a copy of the filter set on the list
 * through setChoice, and unchoosing stores null.
 */
package net.privoria.a.h.selection;

import net.privoria.filter.FilterSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ChooseAction;

class ChosenItemAction extends ChooseAction {

  final FilterSet choice;

  final ISession session;

  final RecordListAction list;

  ChosenItemAction(RecordListAction parent, Action parentAction, FilterSet choice, ISession session) {
    super(parentAction);
    this.list = parent;
    this.choice = choice;
    this.session = session;
  }

  @Override
  protected ITranslation getTitle() {
    return this.choice;
  }

  @Override
  protected boolean isChosen() {
    return this.choice.isUnchanged(this.list.currentOption);
  }

  @Override
  protected void setChosen(boolean chosen) {
    if(chosen) {
      this.list.setChoice(this.session, this.choice.copy());
    }
    else {
      // Unchoosing clears the list's option. setChoice then saves a null setting and returns
      // before any sort change.
      this.list.setChoice(this.session, null);
    }
  }
}
