/*
 * Boolean UI field bound directly to a field definition's multiple flag, so the user can override
 * the comma detection made while sampling enumeration values.
 */
package net.privoria.definition;

import net.privoria.genuine.ui.field.BooleanField;

class MultipleValuesField extends BooleanField {

  final  FieldDefinition definition;
  
  MultipleValuesField(FieldDefinition definition) {
    super();
    
    this.definition = definition;
  }

  @Override
  public boolean getValue() {
    return definition.multiple;
  }

  @Override
  public void setValue(boolean value) {
    definition.multiple = value;
  }

  
}
