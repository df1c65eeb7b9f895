/*
 * Binds a single-choice value to a dropdown index. Reading finds the first stored item's position
 * in choices, and writing an index stores that choice's identifier as converted by the owner.
 */
package net.privoria.choice;

import java.util.List;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.field.ChoiceField;

class ChoiceIndexField extends ChoiceField {
    
  final IValueAccessor accessor;
  final ISession session;
  final List choices;
  final boolean withEmpty;
  
  final ChoiceFormField owner;

  ChoiceIndexField(ChoiceFormField owner, IValueAccessor accessor, ISession session, List choices, boolean withEmpty) {
    this.owner = owner;
    this.accessor = accessor;
    this.session = session;
    this.choices = choices;
    this.withEmpty = withEmpty;
  }

  @Override
  public int getValue() {
    
    ItemList list = (ItemList)this.accessor.getValue();
    
    ChoiceItem itemToFind = (ChoiceItem)ForIterable.getFirst(this.owner.getItemsOf(session, list));
    
    if(itemToFind == null) {
      return 0;
    }

    // A stored item missing from choices falls back to 0. That is the empty entry when withEmpty
    // is set, and the first choice otherwise.
    int result = this.choices.indexOf(itemToFind);
    
    if(result < 0) {
      return 0;
    }
    
    // index 0 is the empty entry when one is offered
    return this.withEmpty ? result + 1 : result;
    
  }

  @Override
  public void setValue(int value) {
    
    if(this.withEmpty) {
      
      if(value == 0) {
        this.accessor.setValue(null);
        return;
      }
      
      // Example with withEmpty set and choices [a, b, c]: a stored b reads as 2, and setValue(2)
      // steps back to index 1 and stores b.
      value--;
      
    }
    
    this.accessor.setValue(this.owner.toValue(((ChoiceItem)this.choices.get(value)).getIdentifier()));

  }

}
