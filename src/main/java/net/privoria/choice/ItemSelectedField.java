package net.privoria.choice;

import net.privoria.filter.ChangeListener2;
import net.privoria.genuine.ui.field.BooleanField;

class ItemSelectedField extends BooleanField {
  
  final Long id;
  final ChangeListener2 handler;
  final ChoiceSelection selection;
  
  ItemSelectedField(ChoiceSelection selection, Long id, ChangeListener2 handler) {
    this.selection = selection;
    this.id = id;
    this.handler = handler;
  }
  
  @Override
  public boolean getValue() {
    return this.selection.selected.contains(this.id);
  }

  /**
   * Adding an id already present leaves the set unchanged; the handler is still notified on every
   * set.
   */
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
