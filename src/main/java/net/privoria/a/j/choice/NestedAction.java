/*
 * Lists a link field's calculated values for one node. Search is offered only for non-master
 * fields, and a choose action only when the flag is set.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.Entity;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.RecordListAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class NestedAction extends RecordListAction {

  final LinkField owner;

  final Entity node;
  final boolean flag;

  final ISession session;
  final long level;

  NestedAction(LinkField owner, Action action, Entity context, LinkField field, Entity view, ActionMode mode, Entity node, boolean flag, ISession session, long level) {
    super(action, context, field, view, mode);
    this.owner = owner;
    this.node = node;
    this.flag = flag;
    this.session = session;
    this.level = level;
  }

  @Override
  protected Iterable listItems(ISession session) {
    // Uses the session passed in. The session stored at construction is used only by
    // createChooseAction.
    return this.owner.getCalculatedValues(session, this.node);
  }

  @Override
  protected Action createSearchAction() {
    if (this.owner.isMaster()) {
      // Search not available for master fields.
      return null;
    }
    return new NestedBrowseAction(this, this, this.owner);
  }

  @Override
  protected Action createChooseAction() {
    if (!this.flag) {
      return null;
    }
    // A positive level is passed to createValueAction as true; level zero, or below, is passed as
    // false.
    return this.owner.createValueAction(this.session, this, this.node, this.level > 0, this);
  }
}
