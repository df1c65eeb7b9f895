/*
 * Short UI action that, when run, gives one chosen field role to a field definition and clears its
 * ignored flag, so picking a type also brings an ignored column back.
 */
package net.privoria.definition;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseTypeAction extends ShortAction {

  final FieldRole type;
  
  final FieldDefinition definition;
  
  ChooseTypeAction(FieldDefinition definition, Action backAction, FieldRole type) {
    super(backAction);
    
    this.definition = definition;
    this.type = type;
  }

  @Override
  protected void executeInternal(ISession session) {
    definition.ignored = false;
    definition.setType(type);
  }

}
