/*
 * Flips the tick on each item of the filtered list it was given: ticked items are unticked and the
 * rest are ticked. Ticked items outside that list stay as they are. Example: selected {A, C} with
 * list [A, B] gives {B, C}.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class InvertSelectionAction extends ShortAction {
  
  final ItemList items;
  final CheckboxSelectionAction owner;
  
  InvertSelectionAction(CheckboxSelectionAction owner, Action outerAction, ItemList items) {
    super(outerAction);
    this.owner = owner;
    this.items = items;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    for(Entity item : items) {
      if(owner.selected.contains(item)) {
        owner.selected.remove(item);
      }else {
        owner.selected.add(item);
      }
    }
  }
  
}
