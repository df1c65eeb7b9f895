/*
 * Boolean UI field bound directly to a field definition's preserveHtmlTags flag, which decides
 * whether later samples and user values skip HTML conversion.
 */
package net.privoria.definition;

import net.privoria.genuine.ui.field.BooleanField;

class PreserveHtmlField extends BooleanField {

  final FieldDefinition definition;
  
  PreserveHtmlField(FieldDefinition definition) {
    super();
    
    this.definition = definition;
  }

  @Override
  public boolean getValue() {
    return definition.preserveHtmlTags;
  }

  @Override
  public void setValue(boolean value) {
    definition.preserveHtmlTags = value;
  }

}
