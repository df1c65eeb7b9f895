/*
 * Checkbox for one item id. It reads and edits that id's membership in the inclusions collection
 * reached through the SelectionColumn's owner chain: ticking adds the id and unticking removes it.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ui.field.BooleanField;

class ItemSelectionField extends BooleanField {

  final long itemId;
  final SelectionColumn owner;

  ItemSelectionField(SelectionColumn owner, long id) {
    this.owner = owner;
    this.itemId = id;
  }

  @Override
  public boolean getValue() {
    return owner.owner.owner.inclusions.contains(itemId);
  }

  @Override
  public void setValue(boolean value) {
    if (value) {
      owner.owner.owner.inclusions.add(itemId);
    }
    else {
      owner.owner.owner.inclusions.remove(itemId);
    }
  }
}
