/*
 * Record list over an ItemList fixed at construction. Its selected count and choice view come from
 * the link field for the stored node and session, not from the listed items.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.RecordListAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class ValueIterableAction extends RecordListAction {

  final LinkField owner;
  final ISession session;
  final Entity node;
  final ItemList nodes;
  final boolean flag;

  ValueIterableAction(LinkField owner, Action action, Entity context, LinkField field, Entity view, ActionMode mode, ISession session, Entity node, ItemList nodes, boolean flag) {
    super(action, context, field, view, mode);
    this.owner = owner;
    this.session = session;
    this.node = node;
    this.nodes = nodes;
    this.flag = flag;
  }

  @Override
  protected long getSelectedCount() {
    return this.owner.getValueCount(this.session, this.node);
  }

  @Override
  protected Iterable listItems(ISession session) {
    // The session argument is not used; the same ItemList is returned on every call.
    return this.nodes;
  }

  @Override
  protected ItemPrinter createChoiceView(net.privoria.model.Entity options) {
    // The options argument plays no part: the printer depends only on the stored session, flag and
    // node.
    return this.owner.createDataSet(this.session, this.flag, this.node);
  }

}
