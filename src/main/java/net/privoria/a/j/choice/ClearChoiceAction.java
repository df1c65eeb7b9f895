/*
 * Short action that clears the summary count, so the next rendering of NumberChoiceAction emits
 * its view-all row as chosen text instead of offering this action.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

@SuppressWarnings("java:S110")
class ClearChoiceAction extends ShortAction {

  private final NumberChoiceAction owner;

  ClearChoiceAction(NumberChoiceAction owner, Action backAction) {
    super(backAction);
    this.owner = owner;
  }

  @Override
  protected void executeInternal(ISession session) {
    owner.owner.summaryCount = null;
  }
}
