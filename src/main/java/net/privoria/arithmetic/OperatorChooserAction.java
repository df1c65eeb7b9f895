/*
 * Screen for changing the operator before an existing term. It lists the operators, marks the
 * current one as chosen and offers each other one as an OperatorSelectAction.
 */
package net.privoria.arithmetic;

import net.privoria.gauge.Operation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class OperatorChooserAction extends BackableAction
{
  /**
   * Index into the owner's operators list, one less than the index of the term that the operator
   * precedes.
   */
  final int index;
  
  final Action action;
  
  final OperationChain owner;

  OperatorChooserAction(OperationChain owner, Action before, int index, Action action)
  {
    super(before);

    this.owner = owner;
    this.index = index;
    this.action = action;
  }

  @Override
  protected ITranslation getTitle()
  {
    return Operation.notion.singular();
  }

  @Override
  public Object getEditedObject()
  {
    return this.index;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    for(int i = 0; i < OperationChain.allOperators.length; ++i)
    {
      Operation candidate = OperationChain.allOperators[i];
      
      // Operation is an enum, so == compares constants. The current operator is shown as already
      // chosen rather than as an action.
      if(candidate == this.owner.operators.get(this.index))
      {
        session.getConsole().textChosen();
      }
      else
      {
        session.getConsole().actionChoose(new OperatorSelectAction(this, this.action, candidate));
      }
      this.owner.describeOperator(session, candidate);
    }
  }
}
