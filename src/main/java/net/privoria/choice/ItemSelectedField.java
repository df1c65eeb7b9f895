/*
 * Checkbox for one item identifier in a choice filter. It reads whether the identifier is in the
 * selection's set. Every write adds or removes the identifier and then calls the listener, even
 * when the set did not change.
 */
package net.privoria.choice;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ui.field.BooleanField;

class ItemSelectedField extends BooleanField {
  
  final Long id;
  final FilterChangeListener handler;
  final ChoiceSelection selection;
  
  ItemSelectedField(ChoiceSelection selection, Long id, FilterChangeListener handler) {
    this.selection = selection;
    this.id = id;
    this.handler = handler;
  }
  
  @Override
  public boolean getValue() {
    return this.selection.selected.contains(this.id);
  }

  @Override
  public void setValue(boolean value) {
    if(value) {
      this.selection.selected.add(this.id);
    }
    else {
      this.selection.selected.remove(this.id);
    }
    this.handler.onChanged();
  }
}
