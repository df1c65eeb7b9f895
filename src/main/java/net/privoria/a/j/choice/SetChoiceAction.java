/*
 * Short action that stores its fixed value as the LinkField's summaryCount; NumberChoiceAction
 * creates it with values 1 to 5, which ChoiceNumberField then reads as null.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

@SuppressWarnings("java:S110")
class SetChoiceAction extends ShortAction {

  private final int value;
  private final NumberChoiceAction owner;

  SetChoiceAction(NumberChoiceAction owner, Action backAction, int value) {
    super(backAction);
    this.owner = owner;
    this.value = value;
  }

  @Override
  protected void executeInternal(ISession session) {
    owner.owner.summaryCount = Integer.valueOf(value);
  }
}
