/*
 * Prints rows of candidate entities for a link field, numbering and marking those already among
 * the field's calculated values for one node. The current values are read into a cached ItemList
 * on first use and reused afterwards. Edits made through a row toggle therefore do not show here
 * until selection is reset to null.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.ranking.ColumnComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class OrderedSelectionColumn extends ItemPrinter {

  final LinkField owner;

  final boolean includeAll;
  final ISession session;
  final Entity node;

  ItemList selection;

  OrderedSelectionColumn(LinkField owner, net.privoria.model.Entity entity, ColumnComparator selectedView, boolean allowResort, EntityHolder entityHolder, boolean showFilter, boolean includeAll, ISession session, Entity node) {
    super(entity, selectedView, allowResort, entityHolder, showFilter);
    this.owner = owner;
    this.includeAll = includeAll;
    this.session = session;
    this.node = node;
  }

  @Override
  protected Integer getItemIndex(Entity choice, int rank) {
    // Row numbers are one-based: an entity at index 0 of the selection prints as 1. Entities
    // outside the selection get no number.
    int rowNumber = buildSelection().indexOf(choice);
    if (rowNumber < 0) {
      return null;
    }
    return rowNumber + 1;
  }

  @Override
  protected void addItemAction(ISession session, Action action, Entity entity, ItemList itemList, Entity choice, LinkField held, int rank) {
    boolean selected = buildSelection().contains(entity);

    // A toggle appears only when includeAll is false and the other field is not locked for the
    // entity; otherwise the state is shown disabled.
    if (!includeAll && !owner.getOtherField().isLockedFor(session, entity)) {
      session.getConsole().field(action, new SelectionToggleField(this, selected, session, choice, entity));
      return;
    }

    // Locked or include-all rows still show whether the entity is selected, but cannot be changed.
    if (selected) {
      session.getConsole().textToggledOnDisabled();
    }
    else {
      session.getConsole().textToggledOffDisabled();
    }
  }

  protected ItemList buildSelection() {
    // The values are loaded only once. They are added in the order getCalculatedValues yields
    // them, which fixes the numbering that getItemIndex reports.
    if (selection == null) {
      selection = new ItemList();
      for (Entity v : (Iterable<Entity>) owner.getCalculatedValues(session, node)) {
        selection.addItem(v);
      }
      selection.applyFormattingFor(session, owner);
    }
    return selection;
  }
}
