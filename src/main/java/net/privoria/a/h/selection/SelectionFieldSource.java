/*
 * Item printer that prints a SelectionCheckbox for each item in place of a normal item action.
 * Ticking the boxes therefore edits the exclusion set of the owning FilterChooser. Only the back
 * action and the item itself are passed on to the check box.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class SelectionFieldSource extends ItemPrinter
{
  final FilterChooser parent;

  SelectionFieldSource(FilterChooser parent, Entity entity, boolean withLinks)
  {
    super(entity, withLinks);
    this.parent = parent;
  }

  @Override
  protected void addItemAction(ISession session, Action backAction, net.privoria.chart.Entity item, ItemList croppedItems, net.privoria.chart.Entity parentEntity, LinkField parentRelation, int rank)
  {
    session.getConsole().field(backAction, new SelectionCheckbox(this, item));
  }
}
