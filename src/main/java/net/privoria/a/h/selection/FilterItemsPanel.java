/*
 * Prints the rows of BulkFilterAction's list, replacing each item's action with a FilterItemField
 * check box tied to that record, so rows toggle membership in the owner's entity set.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class FilterItemsPanel extends ItemPrinter {

  final BulkFilterAction parent;

  FilterItemsPanel(BulkFilterAction parent, net.privoria.model.Entity xmodel, boolean showIcon) {
    super(xmodel, showIcon);
    this.parent = parent;
  }

  @Override
  protected void addItemAction(ISession session, Action action, Entity object, ItemList items, Entity variety, LinkField link, int index) {
    // The index, variety and link arguments are not used here.
    session.getConsole().field(action, new FilterItemField(this, object));
  }

}
