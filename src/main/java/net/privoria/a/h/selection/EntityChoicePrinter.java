/*
 * Item printer for a ChooseWithFilterAction. Each printed entity gets the action built by the
 * chooser's createSelectAction, so choosing an entry runs that selection.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class EntityChoicePrinter extends ItemPrinter {

  final ChooseWithFilterAction chooser;
  
  EntityChoicePrinter(ChooseWithFilterAction chooser, net.privoria.model.Entity entityType, boolean multiple) {
    super(entityType, multiple);
    this.chooser = chooser;
  }
  
  @Override
  protected void addItemAction(ISession session, Action backAction, Entity entity, ItemList columns, Entity master, LinkField masterRelation, int level) {
    // Only backAction and entity are used; columns, master, relation and level have no effect
    // here.
    session.getConsole().actionChoose(this.chooser.createSelectAction(session, backAction, entity));
  }
}
