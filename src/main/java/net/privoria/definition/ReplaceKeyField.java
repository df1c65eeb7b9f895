/*
 * Boolean UI field that reads and writes a field definition's replace-key flag, which saveNode
 * persists. It also keeps the KeyFieldsAction it is given.
 */
package net.privoria.definition;

import net.privoria.genuine.ui.field.BooleanField;

class ReplaceKeyField extends BooleanField {

  final FieldDefinition definition;
  
  ReplaceKeyField(KeyFieldsAction owner, FieldDefinition definition) {
    super();
    
    this.owner = owner;
    this.definition = definition;
  }

  final KeyFieldsAction owner;

  @Override
  public boolean getValue() {
    return definition.isReplaceKey();
  }

  @Override
  public void setValue(boolean value) {
    definition.setReplaceKey(value);
  }

}
