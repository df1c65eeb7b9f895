/*
 * Boolean UI field that reads and toggles the ANSI word inside the file definition's
 * space-separated specific string, leaving the other words in place.
 */
package net.privoria.definition;

import net.privoria.genuine.ui.field.BooleanField;

class AnsiField extends BooleanField {
  
  final FileDefinition fileDefinition;
  
  AnsiField(FileDefinition fileDefinition) {
    super();
    
    this.fileDefinition = fileDefinition;
  }

  @Override
  public boolean getValue() {
    return fileDefinition.isAnsi();
  }

  @Override
  public void setValue(boolean value) {
    String current = fileDefinition.getSpecific();
    if (current == null) {
      current = "";
    }
    if (value) {
      if (fileDefinition.isAnsi() == false) {
        if (current.isEmpty() == false) {
          current += " ";
        }
        current += "ANSI";
      }
    }
    else {
      // Only ANSI as a whole word is removed, and the leading whitespace is put back through $1.
      // For example, "UTF8 ANSI" becomes "UTF8 ".
      current = current.replaceAll("(^|\\s)ANSI(?=\\s|$)", "$1");
    }
    fileDefinition.setSpecific(current);
  }

}
