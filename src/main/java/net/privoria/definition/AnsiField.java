package net.privoria.definition;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ui.field.BooleanField;

/**
 * The ANSI option is the word "ANSI" inside the space-separated options string. Other words in
 * that string are left alone.
 */
class AnsiField extends BooleanField {
  
  final FileDefinition fileDefinition;
  
  AnsiField(FileDefinition fileDefinition) {
    super();
    
    this.fileDefinition = fileDefinition;
  }

  @Override
  public boolean getValue() {
    // Null or empty options mean the option is off.
    if (ForString.isNullOrEmpty(fileDefinition.getSpecific())) {
      return false;
    }
    return fileDefinition.getSpecific().matches("(?s)(.*\\s)?ANSI(\\s.*)?");
  }

  @Override
  public void setValue(boolean value) {
    String current = fileDefinition.getSpecific();
    if (current == null) {
      current = "";
    }
    if (value) {
      if (current.matches("(?s)(.*\\s)?ANSI(\\s.*)?") == false) {
        if (current.isEmpty() == false) {
          current += " ";
        }
        current += "ANSI";
      }
    }
    else {
      current = current.replaceAll("(^|\\s)ANSI(?=\\s|$)", "$1");
    }
    fileDefinition.setSpecific(current);
  }

}
