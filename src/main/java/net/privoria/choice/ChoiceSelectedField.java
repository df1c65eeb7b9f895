/*
 * Presents one choice as a checkbox over a single-valued field. It reads as checked only when the
 * first stored item has this choice's identifier.
 */
package net.privoria.choice;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.field.BooleanField;

class ChoiceSelectedField extends BooleanField {
  
  final ISession session;
  
  final IValueAccessor accessor;
  
  final ChoiceItem choice;

  final ChoiceFormField owner;
  
  ChoiceSelectedField(ChoiceFormField owner, ISession session, IValueAccessor accessor, ChoiceItem choice) {
    
    this.owner = owner;
    
    this.session = session;
    
    this.accessor = accessor;
    
    this.choice = choice;
    
  }

  @Override
  public boolean getValue() {
    
    ItemList aList = (ItemList)this.accessor.getValue();
    
    ChoiceItem itemToFind = (ChoiceItem)ForIterable.getFirst(this.owner.getItemsOf(this.session, aList));
    
    if (itemToFind == null) {
      return false;
    }
    
    Long aIdentifier = itemToFind.getIdentifier();
    
    // An item without an identifier never matches, so the comparison below is never reached with
    // null.
    if (aIdentifier == null) {
      return false;
    }
    
    if (aIdentifier.longValue() != this.choice.getIdentifier()) {
      return false;
    }
    
    return true;
  }

  @Override
  public void setValue(boolean value) {
    
    // Checking stores only this choice's identifier and replaces any previous value. Unchecking
    // clears the whole value to null, whichever choice was stored.
    if (value) {
      this.accessor.setValue(this.owner.toValue(this.choice.getIdentifier()));
    }
    else {
      this.accessor.setValue(null);
    }
    
  }
    
}
