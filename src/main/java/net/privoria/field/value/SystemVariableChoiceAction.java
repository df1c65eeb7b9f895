/*
 * One entry in the list that SystemVariableChooseAction builds. Executing it stores its name into
 * the SystemVariable reached through the chooser, and its back action is the chooser's
 * parentAction.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SystemVariableChoiceAction extends ShortAction
{
  final String value;

  final SystemVariableChooseAction chooser;

  SystemVariableChoiceAction(SystemVariableChooseAction chooser, Action backAction, String value)
  {
    super(backAction);
    this.chooser = chooser;
    this.value = value;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    this.chooser.owner.variableName = this.value;
  }
}
