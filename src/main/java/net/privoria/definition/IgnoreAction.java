/*
 * Short UI action that marks a field definition as ignored. Its role stays stored, and
 * ChooseTypeAction clears the flag again.
 */
package net.privoria.definition;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class IgnoreAction extends ShortAction {

  final FieldDefinition definition;
  
  IgnoreAction(FieldDefinition definition, Action backAction) {
    super(backAction);
    this.definition = definition;
  }

  @Override
  protected void executeInternal(ISession session) {
    definition.ignored = true;
  }

}
