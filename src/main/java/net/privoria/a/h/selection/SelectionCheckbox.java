/*
 * Check box for one item in a selection list. It is backed by the excludedIds set of the owner
 * reached through SelectionFieldSource and FilterChooser. The box is checked while the item's id
 * is not in that set; unchecking adds the id and checking removes it.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class SelectionCheckbox extends BooleanField
{
  final net.privoria.chart.Entity item;
  final SelectionFieldSource parent;
  
  SelectionCheckbox(SelectionFieldSource parent, net.privoria.chart.Entity item)
  {
    this.parent = parent;
    this.item = item;
  }

  @Override
  public boolean getValue()
  {
    return !this.parent.parent.owner.excludedIds.contains(this.item.getId());
  }

  @Override
  public void setValue(boolean value)
  {
    if(!value)
      this.parent.parent.owner.excludedIds.add(this.item.getId());
    else
      this.parent.parent.owner.excludedIds.remove(this.item.getId());
  }
}
