/*
 * Checkbox for one pair of entities, whose shown state is fixed when the field is created.
 * Changing it calls addValue or removeValue on the owner's link field only when the wanted state
 * differs from that snapshot.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class SelectionToggleField extends BooleanField {

  final boolean selected;
  final ISession session;
  final Entity node;
  final Entity otherNode;
  final OrderedSelectionColumn owner;

  SelectionToggleField(OrderedSelectionColumn owner, boolean selected, ISession session, Entity node, Entity otherNode) {
    this.owner = owner;
    this.selected = selected;
    this.session = session;
    this.node = node;
    this.otherNode = otherNode;
  }

  @Override
  public boolean getValue() {
    return this.selected;
  }

  @Override
  public void setValue(boolean wanted) {
    if (wanted) {
      if (this.selected) {
        // Already selected, so ticking again adds no duplicate value.
        return;
      }
      this.owner.owner.addValue(this.session, this.node, this.otherNode);
    }
    else {
      if (!this.selected) {
        // Not selected, so there is nothing to remove.
        return;
      }
      this.owner.owner.removeValue(this.session, this.node, this.otherNode);
    }
  }

}
