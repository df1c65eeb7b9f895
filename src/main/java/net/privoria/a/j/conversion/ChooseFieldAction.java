/*
 * Short action offered for each candidate field; executing it only records that field as the
 * chosen field of the owning MoveFieldAction through setField.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseFieldAction extends ShortAction {

  final AbstractField field;

  final MoveFieldAction parent;

  ChooseFieldAction(MoveFieldAction parent, Action back, AbstractField field) {
    super(back);
    this.parent = parent;
    this.field = field;
  }

  @Override
  protected void executeInternal(ISession session) {
    parent.setField(this.field);
  }

}
