/*
 * Short action offered for each candidate link; executing it only records that link as the chosen
 * table of the owning MoveFieldAction through setTable.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseTableAction extends ShortAction {

  final LinkField table;

  final MoveFieldAction parent;

  ChooseTableAction(MoveFieldAction parent, Action back, LinkField table) {
    super(back);
    this.parent = parent;
    this.table = table;
  }

  @Override
  protected void executeInternal(ISession session) {
    parent.setTable(this.table);
  }

}
