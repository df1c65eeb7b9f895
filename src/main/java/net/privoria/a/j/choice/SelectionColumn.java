/*
 * Prints entities with one checkbox per row, bound to the entity's serial number in the
 * inclusions. After each row it adds a quantity note taken from the owner's counts map.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class SelectionColumn extends ItemPrinter {

  final NodeChooserAction owner;

  SelectionColumn(NodeChooserAction owner, net.privoria.model.Entity itemSet, boolean plural) {
    super(itemSet, plural);
    this.owner = owner;
  }

  @Override
  protected void addItemAction(ISession session, Action action, Entity entity, ItemList itemList, Entity choice, LinkField held, int rank) {
    // The serial value comes back as a Double and is truncated to a long id. An entity without one
    // shows a disabled ticked marker instead of a checkbox.
    Double ref = (Double) owner.getParentLink().getQuery().getSerialStore().getValue(session, entity);
    if (ref == null) {
      session.getConsole().textToggledOnDisabled();
      return;
    }

    long refLong = ref.longValue();
    session.getConsole().field(action, new ItemSelectionField(this, refLong));
  }

  @Override
  protected void afterItem(ISession session, Entity entity) {
    Integer count = (Integer) owner.owner.counts.get(entity);
    // Entities absent from the counts map get no quantity note.
    if (count == null) {
      return;
    }
    session.getConsole().decorationDetail(Translations.quantityX(count, owner.getParentLink().getOtherField()));
  }

}
