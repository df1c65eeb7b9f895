/*
 * Shows the owner's summary separation policy as a checkbox. Checked means SEPARATED and unchecked
 * writes NONE; any other stored value reads as unchecked.
 */
package net.privoria.choice;

import net.privoria.option.SummarySeparation;
import net.privoria.genuine.ui.field.BooleanField;

class SeparatedField extends BooleanField {
    
  final ChoiceFormField owner;

  SeparatedField(ChoiceFormField owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return this.owner.summarySeparationPolicy.getValue() == SummarySeparation.SEPARATED;
  }

  @Override
  public void setValue(boolean value) {
    if(value) {
      this.owner.summarySeparationPolicy.setValue(SummarySeparation.SEPARATED);
    }
    else {
      this.owner.summarySeparationPolicy.setValue(SummarySeparation.NONE);
    }
  }

}
