/*
 * Replaces the operator at the chooser's index with the picked one. The terms are left untouched,
 * so the chain keeps its length and only the joining operation changes.
 */
package net.privoria.arithmetic;

import net.privoria.gauge.Operation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class OperatorSelectAction extends ShortAction
{
  final Operation operator;
  
  final OperatorChooserAction parent;
  
  OperatorSelectAction(OperatorChooserAction parent, Action action, Operation operator)
  {
    super(action);
    
    this.parent = parent;
    this.operator = operator;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    this.parent.owner.operators.set(this.parent.index, this.operator);
  }
}
